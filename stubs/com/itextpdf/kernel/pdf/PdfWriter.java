// Stand-in for iText's com.itextpdf.kernel.pdf.PdfWriter (iText is AGPL and is not used).
// Opens the target file; PdfDocument hands the stream to OpenPDF's writer.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter {

    private final OutputStream outputStream;

    public PdfWriter(File file) throws FileNotFoundException {
        this.outputStream = new FileOutputStream(file);
    }

    public void close() throws IOException {
        outputStream.close();
    }

    OutputStream getOutputStream() {
        return outputStream;
    }
}
