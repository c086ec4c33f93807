package app.cache;

import java.io.File;

/** A book file in the app's own storage. (Missing from the tree; see CacheFileRef.) */
public final class FileCacheRef extends CacheFileRef {
    public final File file;

    public FileCacheRef(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileCacheRef && ((FileCacheRef) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
