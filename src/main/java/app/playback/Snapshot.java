/*
 * Immutable record of a loaded book list for one scope, stamped with loadedAt; equals, hashCode
 * and toString cover scope, loadedAt and books.
 */
package app.playback;

import H5.k_2;

import java.util.List;

public final class Snapshot {
    public final String scope;
    public final long loadedAt;
    public final List books;

    public Snapshot(String scope, long loadedAt, List books) {
        k_2.f(scope, "scope");
        this.scope = scope;
        this.loadedAt = loadedAt;
        this.books = books;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // loadedAt is compared exactly, so two snapshots of the same books taken at different
        // times are not equal.
        if (!k_2.a(this.scope, snapshot.scope) || this.loadedAt != snapshot.loadedAt || !k_2.a(this.books, snapshot.books)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The scope's hash times 31 is passed to the helper with the long loadedAt, and then the
        // books' hash is added; books is not checked at construction, so a null books makes
        // hashCode throw NullPointerException.
        return this.books.hashCode() + android.support.v4.media.c_2.e(this.scope.hashCode() * 31, 31, this.loadedAt);
    }

    @Override
    public final String toString() {
        return "Snapshot(scope=" + this.scope + ", loadedAt=" + this.loadedAt + ", books=" + this.books + ")";
    }

}
