/*
 * Immutable value holding an id, a required label and an optional count, with equality and hashing
 * over all three fields.
 */
package app.ui.bookcard;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class ChipItem {
    public final int id;
    public final String label;
    public final Integer count;

    public ChipItem(int id, String label, Integer num) {
        // A null label is rejected at construction, so equals and toString never see one.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.count = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipItem)) {
            return false;
        }
        ChipItem chipItem = (ChipItem) obj;
        if (this.id != chipItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.label, (Object) chipItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.count, (Object) chipItem.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id and then the label through hashCombine, and adds the count's hash, or 0
        // when count is null. Items that are equal by equals therefore hash alike.
        int i = StringUtils.hashCombine(Integer.hashCode(this.id) * 31, 31, this.label);
        Integer num = this.count;
        return i + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ChipItem(id=" + this.id + ", label=" + this.label + ", count=" + this.count + ")";
    }
}
