/*
 * Carries a tap on an annotation as a reader event: a cfi string and an optional ViewportRect,
 * with value equality over both.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationTap implements ReaderEvent {
    /**
     * Must be non-null, since hashCode calls cfi.hashCode() directly.
     */
    public final String cfi;
    public final ViewportRect rect;

    public AnnotationTap(String str, ViewportRect viewportRect) {
        this.cfi = str;
        this.rect = viewportRect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationTap)) {
            return false;
        }
        AnnotationTap annotationTap = (AnnotationTap) obj;
        if (!Intrinsics.areEqual(this.cfi, annotationTap.cfi)) {
            return false;
        }
        return Intrinsics.areEqual(this.rect, annotationTap.rect);
    }

    public final int hashCode() {
        // Example: with rect null the result is cfi.hashCode() * 31 + 0; a present rect adds its
        // own hash instead of 0.
        int hashCode = this.cfi.hashCode() * 31;
        ViewportRect viewportRect = this.rect;
        return hashCode + (viewportRect == null ? 0 : viewportRect.hashCode());
    }

    public final String toString() {
        return "AnnotationTap(cfi=" + this.cfi + ", rect=" + this.rect + ")";
    }
}
