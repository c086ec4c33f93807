/*
 * Stands in for the device's PDF renderer: a Robolectric shadow of android.graphics.pdf.PdfRenderer
 * (which has no implementation under Robolectric) that hands on to Apache PDFBox. Only what the app
 * calls: opening a document from its descriptor, the page count, opening one page at a time, closing.
 */
package stubs.pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject private PdfRenderer real;
    PDDocument document;
    boolean pageOpen;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The descriptor stays the caller's: its bytes are read without closing it.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    /** As on a device, one page may be open at a time. */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (document == null) throw new IllegalStateException("Already closed");
        if (pageOpen) throw new IllegalStateException("Current page not closed");
        if (index < 0 || index >= getPageCount()) throw new IllegalArgumentException("Invalid page index");
        pageOpen = true;
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            if (document != null) document.close();
        } catch (IOException ignored) {
        }
        document = null;
    }
}
