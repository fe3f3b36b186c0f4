// Stand-in for iText's com.itextpdf.kernel.colors.DeviceRgb (iText is AGPL and is not used).
package com.itextpdf.kernel.colors;

import java.awt.Color;

public class DeviceRgb {

    private final Color color;

    public DeviceRgb(int r, int g, int b) {
        this.color = new Color(r, g, b);
    }

    /** The colour as OpenPDF takes it. */
    public Color toAwtColor() {
        return color;
    }
}
