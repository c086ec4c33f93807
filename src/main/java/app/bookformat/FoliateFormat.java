/*
 * Value wrapper that marks one BookFileRef as opened in the Foliate format; equality, hash and
 * text all derive from that file alone.
 */
package app.bookformat;

import F5.k_2;

import com.galrovel.core.model.BookFileRef;

public final class FoliateFormat implements BookFormat {
    public final BookFileRef file;

    public FoliateFormat(BookFileRef file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoliateFormat)) {
            return false;
        }
        FoliateFormat foliateFormat = (FoliateFormat) obj;
        if (!k_2.a(this.file, foliateFormat.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls file.hashCode directly, so a null file makes hashing throw NullPointerException.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Foliate(file=" + this.file + ")";
    }
}
