/*
 * Value type for one search match: a page number and the rectangle found on that page, compared
 * and hashed by both.
 */
package app.reader;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHit {
    public final int page;
    public final RectF rect;

    /**
     * The rect comes first and the page second, the reverse of the field and toString order. A
     * null rect throws here.
     */
    public SearchHit(RectF rect, int page) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.page = page;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchHit)) {
            return false;
        } else {
            SearchHit that = (SearchHit) other;

            if(this.page != that.page) {
                return false;
            } else {
                    return Intrinsics.areEqual(this.rect, that.rect);
            }
        }
    }

    @Override
    public final int hashCode() {
        int pageHash = Integer.hashCode(this.page);
        int rectHash = this.rect.hashCode();
        // For example, page 2 with a rect hash of 10 gives 2 * 31 + 10 = 72.
        return pageHash * 31 + rectHash;
    }

    @Override
    public final String toString() {
        return "SearchHit(page=" + this.page + ", rect=" + this.rect + ")";
    }
}
