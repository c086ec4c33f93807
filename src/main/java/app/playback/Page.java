/*
 * A value holding a list of entries together with a total count, compared and hashed on both.
 */
package app.playback;

import strings.StringUtils;

import java.util.ArrayList;

public final class Page {
    public final ArrayList entries;
    public final int total;

    /**
     * The count comes first in the constructor. total is stored as given, not derived from
     * entries.size(), so nothing here keeps the two in step.
     */
    public Page(int i, ArrayList arrayList) {
        this.entries = arrayList;
        this.total = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Page) {
                Page page = (Page) obj;
                // List equality means the same elements in the same order, in addition to a
                // matching total.
                return this.entries.equals(page.entries) && this.total == page.total;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + (this.entries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Page(entries=");
        sb.append(this.entries);
        sb.append(", total=");
        return StringUtils.appendLast(sb, this.total, ")");
    }
}
