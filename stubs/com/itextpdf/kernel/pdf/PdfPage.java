// Stand-in for iText's com.itextpdf.kernel.pdf.PdfPage (iText is AGPL and is not used).
// One page of the OpenPDF writer; "before" content is OpenPDF's direct content under the page.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

public class PdfPage {

    private final com.lowagie.text.pdf.PdfWriter openPdfWriter;
    private final int number;
    private final Rectangle pageSize;

    PdfPage(com.lowagie.text.pdf.PdfWriter openPdfWriter, int number, Rectangle pageSize) {
        this.openPdfWriter = openPdfWriter;
        this.number = number;
        this.pageSize = pageSize;
    }

    int getNumber() {
        return number;
    }

    public PdfStream newContentStreamBefore() {
        return new PdfStream(openPdfWriter.getDirectContentUnder());
    }

    public PdfResources getResources() {
        return new PdfResources();
    }

    public Rectangle getPageSize() {
        return pageSize;
    }
}
