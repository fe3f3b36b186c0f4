// Stand-in for iText's com.itextpdf.kernel.pdf.PdfStream (iText is AGPL and is not used):
// a page content stream, here OpenPDF's PdfContentByte.
package com.itextpdf.kernel.pdf;

import com.lowagie.text.pdf.PdfContentByte;

public class PdfStream {

    private final PdfContentByte contentByte;

    PdfStream(PdfContentByte contentByte) {
        this.contentByte = contentByte;
    }

    public PdfContentByte getContentByte() {
        return contentByte;
    }
}
