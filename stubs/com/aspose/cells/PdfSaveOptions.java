// Stand-in for Aspose.Cells' com.aspose.cells.PdfSaveOptions (a commercial component, not used).
package com.aspose.cells;

public class PdfSaveOptions extends SaveOptions {
}
