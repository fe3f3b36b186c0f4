// Stand-in for iText's com.itextpdf.kernel.pdf.PdfResources (iText is AGPL and is not used).
// OpenPDF's PdfContentByte keeps the page resources itself, so this carries nothing.
package com.itextpdf.kernel.pdf;

public class PdfResources {
}
