// Stand-in for iText's com.itextpdf.layout.property.VerticalAlignment (iText is AGPL and is not used).
package com.itextpdf.layout.property;

public enum VerticalAlignment {
    MIDDLE
}
