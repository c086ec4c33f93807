/*
 * Suspendable block that opens a cached document as an Android PdfRenderer and returns it,
 * together with its file descriptor, in a PdfPageCache. The source is either a plain file or a
 * content Uri read through the context's ContentResolver; any other CacheFileRef type throws. o
 * stores the incoming value in L$0 on a fresh copy, and g runs that copy's q.
 */
package app.reader;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.cache.CacheFileRef;
import app.cache.FileCacheRef;
import app.cache.TreeDocument;

import java.io.File;
import java.io.FileNotFoundException;

public final class PdfRendererOpener extends w5.i implements E5.e_2<Object, Object, Object> {
    /**
     * Holds the value given to o; q only casts it to Q5.A_2.
     */
    public Object L$0;
    public final CacheFileRef $file;
    public final Context $context;

    public PdfRendererOpener(CacheFileRef file, Context context, u5.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
        this.$context = context;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        var pdfRendererOpener = new PdfRendererOpener(this.$file, this.$context, continuation);
        pdfRendererOpener.L$0 = value;
        return (u5.d_2) (Object) pdfRendererOpener;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((PdfRendererOpener) (Object) this.o((Q5.A_2) coroutineScope, (u5.d_2) continuation)).q(q5.z_2.a);
    }

    @Override
    public final Object q(Object obj) {
        try {
            q5.a.e(obj);
            Q5.A_2 coroutineScope = (Q5.A_2) L$0;
            CacheFileRef file = $file;
            Context context = $context;
            F5.k_2.f(context, "context");
            ParcelFileDescriptor fileDescriptor;
            if (file instanceof FileCacheRef) {
                File file2 = ((FileCacheRef) file).file;
                fileDescriptor = ParcelFileDescriptor.open(file2, 268435456);
                F5.k_2.e(fileDescriptor, "open(...)");
            } else {
                if (!(file instanceof TreeDocument)) {
                    throw new N1.d_2();
                }
                Uri uri = ((TreeDocument) file).uri;
                fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                // ContentResolver can return null instead of throwing, and that case becomes a
                // FileNotFoundException naming the Uri.
                if (fileDescriptor == null) {
                    throw new FileNotFoundException("Unable to open ".concat(String.valueOf(uri)));
                }
            }
            PdfRenderer renderer;
            try {
                renderer = new PdfRenderer(fileDescriptor);
            } catch (Throwable th) {
                try {
                    fileDescriptor.close();
                } catch (Throwable th2) {
                    q5.a.b(th2);
                }
                throw th;
            }
            // The returned cache receives both the descriptor and the renderer, since nothing else
            // here keeps a reference to either.
            return new PdfPageCache(fileDescriptor, renderer);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the file APIs without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
