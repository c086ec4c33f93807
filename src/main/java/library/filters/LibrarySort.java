/*
 * Holds a sort choice as two strings, a field name and a direction, with defaults "title" and
 * "asc". Equality and hashing cover both strings.
 */
package library.filters;

@a6.d_2
public final class LibrarySort {
    public static final LibrarySortCompanion Companion = new LibrarySortCompanion();
    public final String field;
    public final String dir;

    // Deserialization constructor: bits of seen mark which fields were read, the others take their defaults.
    public LibrarySort(int seen, String field, String dir) {
        this.field = (seen & 1) == 0 ? "title" : field;
        if ((seen & 2) == 0) {
            this.dir = "asc";
            return;
        }
        this.dir = dir;
    }

    /**
     * Uses the same defaults that the mask constructor fills in for fields that were not read.
     */
    public LibrarySort() {
        this("title", "asc");
    }

    public LibrarySort(String field, String dir) {
        this.field = field;
        this.dir = dir;
    }

    /**
     * Bit 1 of i keeps the existing field and bit 2 keeps the existing dir. For example,
     * copy$default(s, null, "desc", 1) gives s.field with dir "desc".
     */
    public static LibrarySort copy$default(LibrarySort librarySort, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = librarySort.field;
        }
        if ((i & 2) != 0) {
            str2 = librarySort.dir;
        }
        librarySort.getClass();
        F5.k_2.f(str, "field");
        F5.k_2.f(str2, "dir");
        return new LibrarySort(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibrarySort)) {
            return false;
        }
        LibrarySort librarySort = (LibrarySort) obj;
        return F5.k_2.a(this.field, librarySort.field) && F5.k_2.a(this.dir, librarySort.dir);
    }

    @Override
    public final int hashCode() {
        // Computes field.hashCode() * 31 + dir.hashCode(), covering the same two fields that
        // equals compares.
        return this.dir.hashCode() + (this.field.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LibrarySort(field=" + this.field + ", dir=" + this.dir + ")";
    }
}
