/*
 * Immutable pair of an int label and a String value, compared and hashed on both fields.
 */
package app.reader3;

public final class FontFamilyOption {
    public final int label;
    public final String value;

    /**
     * Arguments come value first, then label; value may be null, which equals, hashCode and
     * toString all accept.
     */
    public FontFamilyOption(String value, int label) {
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontFamilyOption)) {
            return false;
        }
        FontFamilyOption fontFamilyOption = (FontFamilyOption) obj;
        return this.label == fontFamilyOption.label && F5.k_2.a(this.value, fontFamilyOption.value);
    }

    public final int hashCode() {
        // A null value counts as 0, so a null value with label 2 hashes to 62.
        return (this.value == null ? 0 : this.value.hashCode()) + (Integer.hashCode(this.label) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FontFamilyOption(label=");
        sb.append(this.label);
        sb.append(", value=");
        return android.support.v4.media.c_2.q(sb, this.value, ")");
    }
}
