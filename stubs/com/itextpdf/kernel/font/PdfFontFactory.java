// Stand-in for iText's com.itextpdf.kernel.font.PdfFontFactory (iText is AGPL and is not used).
// A Unicode encoding ("UTF-8") becomes OpenPDF's Identity-H, which writes any glyph of the font.
package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgram;
import com.lowagie.text.pdf.BaseFont;

public class PdfFontFactory {

    public static PdfFont createFont(FontProgram fontProgram, String encoding, boolean embedded) {
        String openPdfEncoding = "UTF-8".equalsIgnoreCase(encoding) ? BaseFont.IDENTITY_H : encoding;
        return new PdfFont(fontProgram.createBaseFont(openPdfEncoding, embedded));
    }
}
