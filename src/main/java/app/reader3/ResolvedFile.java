/*
 * Immutable record pairing a CacheFileRef with a format string and a file id, with equals,
 * hashCode and toString built from those three fields.
 */
package app.reader3;

import app.cache.CacheFileRef;

public final class ResolvedFile {
    public final String format;
    public final int fileId;
    public final CacheFileRef ref;

    public ResolvedFile(CacheFileRef ref, String format, int fileId) {
        // Only format is passed to F5.k_2.f; ref is stored without that call.
        F5.k_2.f(format, "format");
        this.ref = ref;
        this.format = format;
        this.fileId = fileId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedFile)) {
            return false;
        }
        ResolvedFile resolvedFile = (ResolvedFile) o;
        return F5.k_2.a(this.ref, resolvedFile.ref) && F5.k_2.a(this.format, resolvedFile.format) && this.fileId == resolvedFile.fileId;
    }

    @Override
    public final int hashCode() {
        // ref.hashCode() is called directly, so a null ref throws NullPointerException here, while
        // equals compares ref through F5.k_2.a.
        return Integer.hashCode(this.fileId) + B0.a.d(this.ref.hashCode() * 31, 31, this.format);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedFile(ref=");
        sb.append(this.ref);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", fileId=");
        return B0.a.j(sb, this.fileId, ")");
    }
}
