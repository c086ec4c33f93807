/*
 * Holds an optional ViewportRect, an optional PendingSelection and an optional annotation id,
 * compared by value; the constructor's mask lets callers leave the last two unset.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTarget {
    public final ViewportRect rect;
    public final PendingSelection selection;
    public final Integer annotationId;

    public ToolbarTarget(ViewportRect viewportRect, PendingSelection pendingSelection, Integer annotationId, int mask) {
        // Bit 2 forces selection to null and bit 4 forces annotationId to null, whatever was
        // passed; rect is always stored and bit 1 has no effect.
        pendingSelection = (mask & 2) != 0 ? null : pendingSelection;
        annotationId = (mask & 4) != 0 ? null : annotationId;
        // Example: mask 6 yields a target with only rect set, while mask 0 keeps all three
        // arguments.
        this.rect = viewportRect;
        this.selection = pendingSelection;
        this.annotationId = annotationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarTarget)) {
            return false;
        }
        ToolbarTarget toolbarTarget = (ToolbarTarget) obj;
        return Intrinsics.areEqual(this.rect, toolbarTarget.rect) && Intrinsics.areEqual(this.selection, toolbarTarget.selection) && Intrinsics.areEqual(this.annotationId, toolbarTarget.annotationId);
    }

    public final int hashCode() {
        ViewportRect viewportRect = this.rect;
        // Every field may be null and then adds 0, so an all-null target hashes to 0.
        int hashCode = (viewportRect == null ? 0 : viewportRect.hashCode()) * 31;
        PendingSelection pendingSelection = this.selection;
        int hashCode2 = (hashCode + (pendingSelection == null ? 0 : pendingSelection.hashCode())) * 31;
        Integer num = this.annotationId;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "ToolbarTarget(rect=" + this.rect + ", selection=" + this.selection + ", annotationId=" + this.annotationId + ")";
    }
}
