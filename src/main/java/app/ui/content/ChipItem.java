/*
 * Immutable chip value with an int id, a required label and an optional count; two chips are equal
 * exactly when all three fields are equal, and hashCode is built from the same fields so it stays
 * consistent with equals.
 */
package app.ui.content;

public final class ChipItem {
    public final Integer count;
    public final int id;
    public final String label;

    public ChipItem(int id, String label, Integer num) {
        // Checks label through H5.k_2.f before any field is set.
        H5.k_2.f(label, "label");
        this.id = id;
        this.label = label;
        this.count = num;
    }

    @Override
    public final boolean equals(Object s) {
        if (this == s) {
            return true;
        }
        if (!(s instanceof ChipItem)) {
            return false;
        }
        ChipItem chip = (ChipItem) s;
        int otherId = chip.id;
        if (this.id != otherId) {
            return false;
        }
        if (!H5.k_2.a(label, chip.label)) {
            return false;
        }
        // A null count equals only another null count.
        if (!H5.k_2.a(count, chip.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int operand;
        int name2 = Integer.hashCode(this.id);
        name2 = B0.a.d(name2 * 31, 31, this.label);
        Integer num = this.count;
        // A null count contributes 0, so two chips with the same id and label and no count hash
        // the same.
        if (num == null) {
            operand = 0;
        } else {
            operand = num.hashCode();
        }
        return name2 + operand;
    }

    @Override
    public final String toString() {
        return "ChipItem(id=" + this.id + ", label=" + this.label + ", count=" + this.count + ')';
    }
}
