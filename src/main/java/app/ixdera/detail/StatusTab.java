/*
 * Pairs a possibly null value with a label and bases equality, hashing and printing on both, as a
 * data class would.
 */
package app.ixdera.detail;

import F5.k_2;

public final class StatusTab {
    public final String label;
    public final String value;

    /**
     * Parameters come value first, then label, the reverse of the field order; only label is
     * passed through k_2.f.
     */
    public StatusTab(String value, String label) {
        k_2.f(label, "label");
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusTab)) {
            return false;
        }
        StatusTab statusTab = (StatusTab) other;
        if (!k_2.a(this.value, statusTab.value) || !k_2.a(this.label, statusTab.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String value = this.value;
        if (value == null) {
            hashCode = 0;
        } else {
            hashCode = value.hashCode();
        }
        return this.label.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "StatusTab(value=" + this.value + ", label=" + this.label + ")";
    }
}
