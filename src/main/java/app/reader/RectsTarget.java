/*
 * Value type that pairs a target page number with its rectangles and can serve as a tap target
 * through RectsProvider. Equality and hashing use both fields.
 */
package app.reader;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RectsTarget implements RectsProvider {

    public final List<RectF> rects;
    public final int targetPage;

    public RectsTarget(int targetPage, List<RectF> rects) {
        this.rects = rects;
        this.targetPage = targetPage;
    }

    @Override
    public final List<RectF> getRects() {
        // Returns the stored list itself rather than a copy. HighlightDrawer skips the target if
        // this list is null or empty.
        return this.rects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RectsTarget)) {
            return false;
        } else {
            RectsTarget that = (RectsTarget) other;
            // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals.
            if (!Intrinsics.areEqual(this.rects, that.rects)) {
                return false;
            } else {
                return this.targetPage == that.targetPage;
            }
        }
    }

    @Override
    public final int hashCode() {
        int rectsHash = this.rects.hashCode();
        int pageHash = Integer.hashCode(this.targetPage);
        // For example, a rects hash of 7 and page 2 give 7 * 31 + 2 = 219.
        return rectsHash * 31 + pageHash;
    }

    @Override
    public final String toString() {
        return "Internal(rects=" + this.rects + ", targetPage=" + this.targetPage + ")";
    }
}
