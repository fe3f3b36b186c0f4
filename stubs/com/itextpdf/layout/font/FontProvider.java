// Stand-in for iText's com.itextpdf.layout.font.FontProvider (iText is AGPL and is not used).
// Serves OpenPDF's HTMLWorker as its font factory: the fonts added here set all HTML text (the
// first added font is used; a CJK font covers Latin too); with none added, OpenPDF's standard
// fonts (FontFactory) are used.
package com.itextpdf.layout.font;

import com.itextpdf.io.font.FontProgram;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.pdf.BaseFont;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class FontProvider implements com.lowagie.text.FontProvider {

    private final List<FontProgram> fontPrograms = new ArrayList<>();

    public boolean addFont(FontProgram fontProgram) {
        return fontPrograms.add(fontProgram);
    }

    @Override
    public boolean isRegistered(String fontname) {
        return !fontPrograms.isEmpty() || FontFactory.isRegistered(fontname);
    }

    @Override
    public Font getFont(String fontname, String encoding, boolean embedded, float size, int style, Color color) {
        if (fontPrograms.isEmpty()) {
            return FontFactory.getFont(fontname, encoding, embedded, size, style, color);
        }
        return new Font(fontPrograms.get(0).createBaseFont(BaseFont.IDENTITY_H, true), size, style, color);
    }
}
