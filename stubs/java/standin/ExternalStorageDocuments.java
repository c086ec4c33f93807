/*
 * Stands in for the device's shared storage as its documents provider serves it (the authority
 * com.android.externalstorage.documents, whose trees the system's folder picker hands out): the
 * volume "primary" is Environment.getExternalStorageDirectory(), and a document id is "primary:"
 * and the path under it (the tree primary:Books is its folder Books). It answers what the app asks
 * through DocumentFile and ContentResolver: a document's row (id, name, MIME type, flags, size), a
 * folder's children, creating a file or folder and deleting one (DocumentsContract's call methods),
 * and opening a file to read, write or append. A plain ContentProvider: DocumentsProvider's
 * five-argument query is final and throws, and Robolectric's resolver calls that form. The tests and
 * the start register it with Robolectric.setupContentProvider(ExternalStorageDocuments.class, AUTHORITY).
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

public final class ExternalStorageDocuments extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The file or folder a document id names. */
    private static File file(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
    }

    private static String child(String folderId, String name) {
        return folderId.endsWith(":") ? folderId + name : folderId + "/" + name;
    }

    private static String mimeType(File file) {
        if (file.isDirectory()) return Document.MIME_TYPE_DIR;
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type != null ? type : "application/octet-stream";
    }

    /** A document's row, or a folder's children (a URI ending in "children"); no row for a missing document. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        if ("children".equals(uri.getLastPathSegment())) {
            String[] names = file(id).list();
            if (names != null) {
                for (String name : names) addRow(cursor, child(id, name));
            }
        } else if (file(id).exists()) {
            addRow(cursor, id);
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String id) {
        File file = file(id);
        boolean folder = file.isDirectory();
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, id)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, mimeType(file))
                .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE | (folder ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE))
                .add(Document.COLUMN_SIZE, folder ? null : file.length());
    }

    /**
     * DocumentsContract.createDocument (the parent's URI, the MIME type and the name in the extras;
     * answers the new document's URI, under the same tree) and deleteDocument (a folder with all in it).
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI, Uri.class);
        String id = DocumentsContract.getDocumentId(uri);
        if (DocumentsContract.METHOD_CREATE_DOCUMENT.equals(method)) {
            String child = child(id, extras.getString(Document.COLUMN_DISPLAY_NAME));
            File file = file(child);
            boolean made;
            try {
                made = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE)) ? file.mkdir() : file.createNewFile();
            } catch (IOException e) {
                made = false;
            }
            if (!made) throw new IllegalStateException("Failed to create " + child);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriMaybeUsingTree(uri, child));
            return out;
        }
        if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
            delete(file(id));
            return null;
        }
        throw new UnsupportedOperationException(method);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }

    /** Reading ("r"), writing ("w", "wt") and appending ("wa"). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return mimeType(file(DocumentsContract.getDocumentId(uri)));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
