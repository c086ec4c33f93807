/*
 * Sends a book to the reader page as script calls through ReaderBridge.evaluateScript: a start
 * call with the format, the saved position and the current ReaderSettings, then the file's bytes
 * in pieces, then a final call. The bytes come from a local file or from a content URI opened
 * through the Context. A failure before the final call ends the sequence, so the page may get a
 * start and some pieces but no final call.
 */
package app.reader3;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import app.cache.CacheFileRef;
import app.cache.FileCacheRef;
import app.cache.TreeDocument;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Streams the book file to the reader page: begin header, Base64 chunks, commit. */
public final class BookStreamJob extends w5.i implements E5.e_2<Object, Object, Object> {
    public final ReaderBridge bridge;
    public final ResolvedOpen request;
    public final Context context;
    public final Y.W_2 stateFlow;

    public BookStreamJob(ReaderBridge bridge, ResolvedOpen request, Context context, Y.W_2 state, u5.d_2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.request = request;
        this.context = context;
        this.stateFlow = state;
    }

    @Override // E5.e_2
    public final Object g(Object scope, Object continuation) {
        BookStreamJob job = (BookStreamJob) (Object) o((Q5.A_2) scope, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        job.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        return (u5.d_2) (Object) new BookStreamJob(bridge, request, context, stateFlow, continuation);
    }

    @Override
    public final Object q(Object result) {
        try {
            InputStream stream;
            q5.a.e(result);
            ResolvedOpen request = this.request;
            CacheFileRef location = request.ref;
            InitialProgress progress = request.initial;
            ReaderSettings settings = ((UiState) stateFlow.getValue()).settings;
            String format = request.format;
            F5.k_2.f(format, "format");
            ReaderBridge bridge = this.bridge;
            bridge.getClass();
            Context context = this.context;
            F5.k_2.f(context, "context");
            // The saved cfi and fraction may be null and are serialized as they stand, with the
            // settings read from stateFlow when q runs.
            String header = RectParser.jsonParser.c(OpenMeta.Companion.serializer(), new OpenMeta(format, progress.cfi, progress.fraction, settings));
            // The JSON text is encoded again by the same parser before being embedded as the
            // argument; the && guard makes the call do nothing when the page has not defined the
            // function.
            bridge.evaluateScript("window.__readerBegin && window.__readerBegin(" + RectParser.jsonParser.c(e6.g0_2.a, header) + ");true;");
            boolean isFile = location instanceof FileCacheRef;
            if (isFile) {
                stream = new FileInputStream(((FileCacheRef) location).file);
            } else {
                // Only these two reference kinds are handled; any other throws N1.d_2 before
                // anything is read.
                if (!(location instanceof TreeDocument)) {
                    throw new N1.d_2();
                }
                Uri uri = ((TreeDocument) location).uri;
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new FileNotFoundException("Unable to open " + uri);
                }
            }
            try {
                // 192000 is a multiple of 3, so each full piece encodes to exactly 256000 Base64
                // characters with no padding, and flag 2 (NO_WRAP) keeps line breaks out of the
                // script string.
                byte[] buffer = new byte[192000];
                while (true) {
                    int i = 0;
                    // read may return fewer bytes than asked, so this loop keeps filling until the
                    // buffer is full or the stream ends.
                    while (i < 192000) {
                        int read = stream.read(buffer, i, 192000 - i);
                        if (read < 0) {
                            break;
                        }
                        i += read;
                    }
                    // A file whose size is an exact multiple of the buffer ends here on an empty
                    // read: 384000 bytes send two pieces and stop.
                    if (i == 0) {
                        break;
                    }
                    f6.r_2 jsonForChunk = RectParser.jsonParser;
                    String chunk = Base64.encodeToString(buffer, 0, i, 2);
                    F5.k_2.e(chunk, "encodeToString(...)");
                    bridge.evaluateScript("window.__readerChunk && window.__readerChunk(\"" + chunk + "\");true;");
                    // A short piece can only come from the end of the stream: 500000 bytes send
                    // 192000, 192000, then 116000.
                    if (i < 192000) {
                        break;
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    x3.D_2.S(stream, error);
                }
            }
            x3.D_2.S(stream, null);
            f6.r_2 jsonForCommit = RectParser.jsonParser;
            bridge.evaluateScript("window.__readerCommit && window.__readerCommit();true;");
            return q5.z_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException leave q unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
