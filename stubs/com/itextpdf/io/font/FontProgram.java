// Stand-in for iText's com.itextpdf.io.font.FontProgram (iText is AGPL and is not used).
// Holds the font file read by FontProgramFactory; OpenPDF builds its fonts from it.
package com.itextpdf.io.font;

import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

public class FontProgram {

    /** Font name as given, e.g. "file:/.../x.ttc,0" (",n" picks a font of a collection). */
    private final String name;
    private final byte[] fontFile;

    FontProgram(String name, byte[] fontFile) {
        this.name = name;
        this.fontFile = fontFile;
    }

    /** OpenPDF font of this program; BaseFont caches it by name, encoding and embedding. */
    public BaseFont createBaseFont(String encoding, boolean embedded) {
        try {
            return BaseFont.createFont(name, encoding, embedded, true, fontFile, null);
        } catch (DocumentException | IOException e) {
            throw new ExceptionConverter(e);
        }
    }
}
