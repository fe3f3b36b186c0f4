// Stand-in for iText's com.itextpdf.io.font.PdfEncodings (iText is AGPL and is not used).
// The encoding name that PdfUtil passes to PdfFontFactory; it is OpenPDF's own name for it too.
package com.itextpdf.io.font;

public class PdfEncodings {

    public static final String IDENTITY_H = "Identity-H";
}
