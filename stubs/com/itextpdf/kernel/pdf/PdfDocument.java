// Stand-in for iText's com.itextpdf.kernel.pdf.PdfDocument (iText is AGPL and is not used).
// Written by an OpenPDF Document; START_PAGE / END_PAGE handlers run from OpenPDF's page events.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.events.IEventHandler;
import com.itextpdf.kernel.events.PdfDocumentEvent;
import com.itextpdf.kernel.geom.PageSize;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfPageEventHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfDocument {

    private final PdfWriter writer;
    private final Map<String, List<IEventHandler>> eventHandlers = new HashMap<>();
    private PageSize defaultPageSize = PageSize.A4;
    private Document document;
    private com.lowagie.text.pdf.PdfWriter openPdfWriter;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public void setDefaultPageSize(PageSize pageSize) {
        this.defaultPageSize = pageSize;
    }

    public void addEventHandler(String type, IEventHandler handler) {
        eventHandlers.computeIfAbsent(type, t -> new ArrayList<>()).add(handler);
    }

    /** Pages begun so far (the page being started counts). */
    public int getNumberOfPages() {
        return openPdfWriter == null ? 0 : openPdfWriter.getPageNumber();
    }

    public int getPageNumber(PdfPage page) {
        return page.getNumber();
    }

    /** Opens the OpenPDF document the content is written into (used by the HtmlConverter stand-in). */
    public Document openDocument() throws DocumentException {
        document = new Document(new com.lowagie.text.Rectangle(defaultPageSize.getWidth(), defaultPageSize.getHeight()));
        openPdfWriter = com.lowagie.text.pdf.PdfWriter.getInstance(document, writer.getOutputStream());
        // Handlers run only from this OpenPDF writer's page events, so none run before
        // openDocument is called, while iText fires START_PAGE as each page is added to the
        // document.
        openPdfWriter.setPageEvent(new PdfPageEventHelper() {
            @Override
            public void onStartPage(com.lowagie.text.pdf.PdfWriter w, Document d) {
                fire(PdfDocumentEvent.START_PAGE);
            }

            @Override
            public void onEndPage(com.lowagie.text.pdf.PdfWriter w, Document d) {
                fire(PdfDocumentEvent.END_PAGE);
            }
        });
        document.open();
        return document;
    }

    private void fire(String type) {
        PdfPage page = new PdfPage(openPdfWriter, openPdfWriter.getPageNumber(), defaultPageSize);
        for (IEventHandler handler : eventHandlers.getOrDefault(type, new ArrayList<>())) {
            handler.handleEvent(new PdfDocumentEvent(this, page));
        }
    }

    public void close() {
        if (document != null) {
            document.close();
        } else {
            try {
                writer.getOutputStream().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
