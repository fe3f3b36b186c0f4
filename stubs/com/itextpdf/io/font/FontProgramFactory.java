// Stand-in for iText's com.itextpdf.io.font.FontProgramFactory (iText is AGPL and is not used).
// Reads a TrueType font (or one font of a ".ttc,n" collection) from a URL or a file path.
package com.itextpdf.io.font;

import com.lowagie.text.pdf.BaseFont;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class FontProgramFactory {

    public static FontProgram createFont(String fontProgram) throws IOException {
        String location = fontProgram;
        int ttc = fontProgram.toLowerCase().lastIndexOf(".ttc,");
        if (ttc > 0) {
            location = fontProgram.substring(0, ttc + 4);
        }
        byte[] fontFile;
        InputStream in;
        try {
            in = new URL(location).openStream();
        } catch (MalformedURLException e) {
            in = new FileInputStream(location);
        }
        try (InputStream input = in) {
            fontFile = input.readAllBytes();
        }
        FontProgram program = new FontProgram(fontProgram, fontFile);
        // parse it now so that a bad font fails here, as in the original
        program.createBaseFont(BaseFont.IDENTITY_H, true);
        return program;
    }
}
