/*
 * Carries a toc list and an optional title as a reader event, compared by value.
 */
package app.reader3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedEvent implements ReaderEvent {
    public final List toc;
    public final String title;

    /**
     * Takes the title first and the list second, the reverse of the field order.
     */
    public LoadedEvent(String str, List list) {
        this.toc = list;
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedEvent)) {
            return false;
        }
        LoadedEvent loadedEvent = (LoadedEvent) obj;
        return Intrinsics.areEqual(this.toc, loadedEvent.toc) && Intrinsics.areEqual(this.title, loadedEvent.title);
    }

    public final int hashCode() {
        // toc must be non-null here; a null title adds 0, so toc alone decides the hash in that
        // case.
        int hashCode = this.toc.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Loaded(toc=" + this.toc + ", title=" + this.title + ")";
    }
}
