/*
 * Carries a text selection as a reader event: the selected text, an optional cfi and an optional
 * ViewportRect, compared by value.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

public final class Selection implements ReaderEvent {
    /**
     * Must be non-null because hashCode calls text.hashCode() directly; cfi and rect may be null.
     */
    public final String text;
    public final String cfi;
    public final ViewportRect rect;

    public Selection(String text, String cfi, ViewportRect viewportRect) {
        this.text = text;
        this.cfi = cfi;
        this.rect = viewportRect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return Intrinsics.areEqual(this.text, selection.text) && Intrinsics.areEqual(this.cfi, selection.cfi) && Intrinsics.areEqual(this.rect, selection.rect);
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String str = this.cfi;
        // Example: with cfi and rect both null the hash is text.hashCode() * 31 * 31.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ViewportRect viewportRect = this.rect;
        return hashCode2 + (viewportRect != null ? viewportRect.hashCode() : 0);
    }

    public final String toString() {
        return "Selection(text=" + this.text + ", cfi=" + this.cfi + ", rect=" + this.rect + ")";
    }
}
