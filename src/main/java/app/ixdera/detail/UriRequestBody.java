/*
 * Extends m6.B_2 for one content Uri with three overrides. a reports the length from the
 * provider's _size column, b parses the stored content type, and c writes data read from the Uri's
 * input stream to the sink. The length lookup uses the content resolver of the context in
 * dependencies, while c reads through the resolver passed to the constructor.
 */
package app.ixdera.detail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public final class UriRequestBody extends m6.B_2 {
    public final String contentType;
    public final DetailDependencies dependencies;
    public final Uri uri;
    public final ContentResolver resolver;

    public UriRequestBody(String contentType, DetailDependencies dependencies, Uri uri, ContentResolver resolver) {
        this.contentType = contentType;
        this.dependencies = dependencies;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public final long a() throws IOException {
        ContentResolver contentResolver = dependencies.context.getContentResolver();
        String[] projection = {"_size"};
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        if (cursor != null) {
            // -1 when the size column is missing or empty
            long size = -1L;
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_size");
                    if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                        size = cursor.getLong(columnIndex);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    x3.D_2.S(cursor, e);
                }
            }
            cursor.close();
            return size;
        }
        return -1L;
    }

    @Override
    public final m6.u_2 b() {
        Pattern pattern = m6.u_2.d;
        String contentType = this.contentType;
        try {
            return k4.i.i(contentType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final void c(A6.j_2 sink) throws IOException {
        InputStream stream = resolver.openInputStream(uri);
        // openInputStream can return null; that case becomes an IOException, so the write fails
        // rather than sending nothing.
        if (stream == null) {
            throw new IOException("Unable to open selected file");
        }
        try {
            sink.x(C6.a.N(stream));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                x3.D_2.S(stream, e);
            }
        }
        stream.close();
    }
}
