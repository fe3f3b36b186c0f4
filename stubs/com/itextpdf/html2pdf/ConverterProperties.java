// Stand-in for iText pdfHTML's com.itextpdf.html2pdf.ConverterProperties (iText is AGPL and is not used).
// Only what PdfUtil calls; HtmlConverter reads the font provider back.
package com.itextpdf.html2pdf;

import com.itextpdf.layout.font.FontProvider;

public class ConverterProperties {

    private FontProvider fontProvider;

    public ConverterProperties setFontProvider(FontProvider fontProvider) {
        this.fontProvider = fontProvider;
        return this;
    }

    public FontProvider getFontProvider() {
        return fontProvider;
    }
}
