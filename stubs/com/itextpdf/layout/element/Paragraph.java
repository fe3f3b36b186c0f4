// Stand-in for iText's com.itextpdf.layout.element.Paragraph (iText is AGPL and is not used).
// Text and an optional own font size; the Canvas stand-in draws it with OpenPDF.
package com.itextpdf.layout.element;

public class Paragraph {

    private final String text;
    private Float fontSize;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public String getText() {
        return text;
    }

    /** Own font size, or null to take the canvas's. */
    public Float getFontSize() {
        return fontSize;
    }
}
