// Stand-in for iText's com.itextpdf.kernel.font.PdfFontFactory (iText is AGPL and is not used).
// The encoding name (e.g. PdfEncodings.IDENTITY_H) is handed on to OpenPDF as it is.
package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgram;

public class PdfFontFactory {

    public static PdfFont createFont(FontProgram fontProgram, String encoding, boolean embedded) {
        return new PdfFont(fontProgram.createBaseFont(encoding, embedded));
    }
}
