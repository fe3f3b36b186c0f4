// Stand-in for Aspose.Cells' com.aspose.cells.Workbook (a commercial component, not used).
// Never reached: License.setLicense refuses first, so no workbook is read or converted.
package com.aspose.cells;

import java.io.InputStream;
import java.io.OutputStream;

public class Workbook {

    public Workbook(InputStream stream) throws Exception {
        throw new UnsupportedOperationException("Aspose.Cells is not available");
    }

    public void save(String fileName, SaveOptions saveOptions) throws Exception {
        throw new UnsupportedOperationException("Aspose.Cells is not available");
    }

    public void save(OutputStream stream, SaveOptions saveOptions) throws Exception {
        throw new UnsupportedOperationException("Aspose.Cells is not available");
    }
}
