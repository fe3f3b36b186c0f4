// Stand-in for Aspose.Cells' com.aspose.cells.License (a commercial licence component, not used).
// The licence check stays in force: setLicense always refuses, whatever it is given.
package com.aspose.cells;

import java.io.InputStream;

public class License {

    public void setLicense(InputStream stream) throws Exception {
        throw new IllegalStateException("Aspose.Cells licence refused: this build carries no Aspose.Cells licence");
    }
}
