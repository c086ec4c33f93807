package app.cache;

import android.net.Uri;

/** A book file in the download folder the user chose, as a document URI. (Missing from the tree; see CacheFileRef.) */
public final class TreeDocument extends CacheFileRef {
    public final Uri uri;

    public TreeDocument(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TreeDocument && ((TreeDocument) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
