// Stand-in for iText pdfHTML's com.itextpdf.html2pdf.HtmlConverter (iText is AGPL and is not used).
// The HTML is parsed by OpenPDF's HTMLWorker and its elements are written into the document,
// which is closed afterwards (as the original does).
package com.itextpdf.html2pdf;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.StyleSheet;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtmlConverter {

    public static void convertToPdf(String html, PdfDocument pdfDocument, ConverterProperties converterProperties) throws IOException {
        Map<String, Object> providers = new HashMap<>();
        if (converterProperties != null && converterProperties.getFontProvider() != null) {
            providers.put("font_factory", converterProperties.getFontProvider());
        }
        List<Element> elements = HTMLWorker.parseToList(new StringReader(html), new StyleSheet(), providers);
        try {
            Document document = pdfDocument.openDocument();
            for (Element element : elements) {
                document.add(element);
            }
        } catch (DocumentException e) {
            throw new IOException(e);
        } finally {
            pdfDocument.close();
        }
    }
}
