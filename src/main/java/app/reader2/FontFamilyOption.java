/*
 * Pairs an int label with an optional string value, compared and hashed by both fields.
 */
package app.reader2;

public final class FontFamilyOption {
    public final int label;
    public final String value;

    /**
     * The value comes first in the parameter list, the reverse of field order.
     */
    public FontFamilyOption(String value, int label) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontFamilyOption) {
                FontFamilyOption fontFamilyOption = (FontFamilyOption) obj;
                if (this.label == fontFamilyOption.label && H5.k_2.a(this.value, fontFamilyOption.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For label 5 and a null value the hash is 5 * 31 + 0 = 155; a null value always adds 0.
        int hash = Integer.hashCode(this.label) * 31;
        String str = this.value;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontFamilyOption(label=");
        sb.append(this.label);
        sb.append(", value=");
        return android.support.v4.media.c_2.q(sb, this.value, ")");
    }
}
