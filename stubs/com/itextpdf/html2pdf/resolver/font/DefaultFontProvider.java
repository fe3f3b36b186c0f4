// Stand-in for iText pdfHTML's com.itextpdf.html2pdf.resolver.font.DefaultFontProvider (iText is AGPL
// and is not used). The standard PDF fonts come from OpenPDF's FontFactory (see FontProvider).
package com.itextpdf.html2pdf.resolver.font;

import com.itextpdf.layout.font.FontProvider;

public class DefaultFontProvider extends FontProvider {
}
