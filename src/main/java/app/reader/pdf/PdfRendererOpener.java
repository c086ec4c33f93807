/*
 * Opens the document that a ReaderFormat describes as a PdfRenderer and returns it, together with
 * its file descriptor, in a new PdfPageCache. i first calls p to make a fresh instance holding the
 * incoming scope, then runs r on that instance, so r always reads a scope that p has set. On
 * success, both the descriptor and the renderer go to the PdfPageCache; on failure, the renderer's
 * Throwable propagates to the caller.
 */
package app.reader.pdf;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.util.AppUtils;
import app.util.ReaderFormat;

public final class PdfRendererOpener extends y5.i implements G5.e_2 {
    public Object scope;
    public final ReaderFormat source;
    public final Context context;

    public PdfRendererOpener(ReaderFormat readerFormat, Context context, w5.d_2 dVar) {
        super(2, dVar);
        this.source = readerFormat;
        this.context = context;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PdfRendererOpener) p((S5.A_2) obj, (w5.d_2) obj2)).r(s5.z_2.a);
    }

    @Override
    public final w5.d_2 p(Object obj, w5.d_2 dVar) {
        PdfRendererOpener pdfRendererOpener = new PdfRendererOpener(this.source, this.context, dVar);
        pdfRendererOpener.scope = obj;
        return pdfRendererOpener;
    }

    @Override
    public final Object r(Object obj) {
        ReaderFormat readerFormat = this.source;
        s5.a_2.e(obj);
        S5.A_2 scope = (S5.A_2) this.scope;
        ParcelFileDescriptor openDescriptor = AppUtils.openDescriptor(readerFormat, this.context);
        PdfRenderer pdfRenderer;
        try {
            pdfRenderer = new PdfRenderer(openDescriptor);
        } catch (Throwable th2) {
            // The descriptor is closed only if the renderer could not be created.
            try {
                openDescriptor.close();
            } catch (Throwable th3) {
                // A failure while closing is wrapped and dropped, so the renderer's failure is the
                // one that propagates.
                s5.a_2.b(th3);
            }
            throw sneakyThrow(th2);
        }
        return new PdfPageCache(openDescriptor, pdfRenderer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
