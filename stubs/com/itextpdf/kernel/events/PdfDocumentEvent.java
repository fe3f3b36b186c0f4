// Stand-in for iText's com.itextpdf.kernel.events.PdfDocumentEvent (iText is AGPL and is not used).
// PdfDocument fires these from OpenPDF's page events (onStartPage / onEndPage).
package com.itextpdf.kernel.events;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;

public class PdfDocumentEvent extends Event {

    public static final String START_PAGE = "START_PAGE";
    public static final String END_PAGE = "END_PAGE";

    private final PdfDocument document;
    private final PdfPage page;

    public PdfDocumentEvent(PdfDocument document, PdfPage page) {
        this.document = document;
        this.page = page;
    }

    public PdfDocument getDocument() {
        return document;
    }

    public PdfPage getPage() {
        return page;
    }
}
