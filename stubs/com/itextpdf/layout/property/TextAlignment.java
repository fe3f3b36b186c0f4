// Stand-in for iText's com.itextpdf.layout.property.TextAlignment (iText is AGPL and is not used).
package com.itextpdf.layout.property;

import com.lowagie.text.Element;

public enum TextAlignment {
    RIGHT(Element.ALIGN_RIGHT),
    CENTER(Element.ALIGN_CENTER);

    private final int openPdfAlignment;

    TextAlignment(int openPdfAlignment) {
        this.openPdfAlignment = openPdfAlignment;
    }

    /** The matching OpenPDF Element.ALIGN_* value. */
    public int getOpenPdfAlignment() {
        return openPdfAlignment;
    }
}
