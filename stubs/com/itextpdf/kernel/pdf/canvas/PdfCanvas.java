// Stand-in for iText's com.itextpdf.kernel.pdf.canvas.PdfCanvas (iText is AGPL and is not used).
// Draws through OpenPDF's PdfContentByte of the given content stream.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfResources;
import com.itextpdf.kernel.pdf.PdfStream;
import com.lowagie.text.pdf.PdfContentByte;

public class PdfCanvas {

    private final PdfContentByte contentByte;

    public PdfCanvas(PdfStream contentStream, PdfResources resources, PdfDocument document) {
        this.contentByte = contentStream.getContentByte();
    }

    public PdfContentByte getContentByte() {
        return contentByte;
    }
}
