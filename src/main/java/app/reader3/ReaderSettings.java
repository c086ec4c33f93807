/*
 * Immutable set of twelve reader display options, covering font size, line height, layout limits,
 * theme and flow, with value-based equals and hashCode. There are three constructors: one driven
 * by a seen bitmask that fills absent fields with defaults, a no-argument one using the same
 * defaults, and one that takes every field as given. The static copy builds a modified instance
 * from an existing one, and ReaderSettingsAction relies on it for each settings change.
 */
package app.reader3;

@a6.d_2
public final class ReaderSettings {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final int fontSize;
    public final double lineHeight;
    public final String fontFamily;
    public final int maxColumnCount;
    public final double gap;
    public final int maxInlineSize;
    public final int maxBlockSize;
    public final boolean justify;
    public final boolean hyphenate;
    public final boolean isDark;
    public final String themeName;
    public final String flow;

    /**
     * Used by deserialization: every field whose bit in {@code seen} is clear takes its default value.
     */
    public ReaderSettings(
            final int seen,
            final int fontSize,
            final double lineHeight,
            final String fontFamily,
            final int maxColumnCount,
            final double gap,
            final int maxInlineSize,
            final int maxBlockSize,
            final boolean justify,
            final boolean hyphenate,
            final boolean isDark,
            final String themeName,
            final String flow) {
        // Bit n of seen matches the n-th field in parameter order, from 1 for fontSize to 2048 for
        // flow; a clear bit ignores the argument. For example, seen = 5 keeps the given fontSize
        // and fontFamily, uses 1.5 for lineHeight and uses defaults elsewhere.
        if ((seen & 1) == 0) {
            this.fontSize = 16;
        } else {
            this.fontSize = fontSize;
        }

        if ((seen & 2) == 0) {
            this.lineHeight = 1.5;
        } else {
            this.lineHeight = lineHeight;
        }

        if ((seen & 4) == 0) {
            // fontFamily is the only field whose default is null; equals and hashCode both handle
            // null for it.
            this.fontFamily = null;
        } else {
            this.fontFamily = fontFamily;
        }

        if ((seen & 8) == 0) {
            this.maxColumnCount = 2;
        } else {
            this.maxColumnCount = maxColumnCount;
        }

        if ((seen & 16) == 0) {
            this.gap = 0.05;
        } else {
            this.gap = gap;
        }

        if ((seen & 32) == 0) {
            this.maxInlineSize = 720;
        } else {
            this.maxInlineSize = maxInlineSize;
        }

        if ((seen & 64) == 0) {
            this.maxBlockSize = 1440;
        } else {
            this.maxBlockSize = maxBlockSize;
        }

        if ((seen & 128) == 0) {
            this.justify = true;
        } else {
            this.justify = justify;
        }

        if ((seen & 256) == 0) {
            this.hyphenate = true;
        } else {
            this.hyphenate = hyphenate;
        }

        if ((seen & 512) == 0) {
            this.isDark = true;
        } else {
            this.isDark = isDark;
        }

        // The themeName and flow defaults are non-null strings, so an instance built with these
        // bits clear satisfies the dereference of both in hashCode.
        if ((seen & 1024) == 0) {
            this.themeName = "default";
        } else {
            this.themeName = themeName;
        }

        if ((seen & 2048) == 0) {
            this.flow = "paginated";
        } else {
            this.flow = flow;
        }
    }

    /**
     * These values match the defaults of the bitmask constructor, so this instance equals one
     * decoded with seen = 0.
     */
    public ReaderSettings() {
        this(16, 1.5, null, 2, 0.05, 720, 1440, true, true, true, "default", "paginated");
    }

    /**
     * Takes every value without checks; hashCode dereferences themeName and flow, so those two
     * must be non-null for it to work.
     */
    public ReaderSettings(
            final int fontSize,
            final double lineHeight,
            final String fontFamily,
            final int maxColumnCount,
            final double gap,
            final int maxInlineSize,
            final int maxBlockSize,
            final boolean justify,
            final boolean hyphenate,
            final boolean isDark,
            final String themeName,
            final String flow) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.maxColumnCount = maxColumnCount;
        this.gap = gap;
        this.maxInlineSize = maxInlineSize;
        this.maxBlockSize = maxBlockSize;
        this.justify = justify;
        this.hyphenate = hyphenate;
        this.isDark = isDark;
        this.themeName = themeName;
        this.flow = flow;
    }

    /**
     * Returns a copy of the given settings. A set bit in {@code mask} keeps the receiver's value
     * (bit 0 fontSize, bit 1 lineHeight, bit 2 fontFamily, bit 9 isDark, bit 10 themeName, bit 11 flow);
     * all other fields are always taken from the receiver.
     */
    public static ReaderSettings copy(ReaderSettings receiver, int fontSize, double lineHeight, String fontFamily, boolean isDark, String themeName, String flow, int mask) {
        // Each set bit overwrites the corresponding parameter before construction, so whatever the
        // caller passed for that field is discarded.
        if ((mask & 1) != 0) {
            fontSize = receiver.fontSize;
        }
        if ((mask & 2) != 0) {
            lineHeight = receiver.lineHeight;
        }
        if ((mask & 4) != 0) {
            fontFamily = receiver.fontFamily;
        }
        if ((mask & 512) != 0) {
            isDark = receiver.isDark;
        }
        if ((mask & 1024) != 0) {
            themeName = receiver.themeName;
        }
        if ((mask & 2048) != 0) {
            flow = receiver.flow;
        }
        // These checks run after substitution, so null themeName or flow arguments are acceptable
        // whenever bits 10 and 11 are set, as in ReaderSettingsAction's font and line-height
        // changes.
        F5.k_2.f(themeName, "themeName");
        F5.k_2.f(flow, "flow");
        // Bits 3 to 8 of mask have no effect because those six fields always come from the
        // receiver. For example, mask 4094 sets every bit except bit 0, so only fontSize comes
        // from the argument.
        return new ReaderSettings(fontSize, lineHeight, fontFamily, receiver.maxColumnCount, receiver.gap, receiver.maxInlineSize,
                receiver.maxBlockSize, receiver.justify, receiver.hyphenate, isDark, themeName, flow);
    }

    @Override
    public String toString() {
        return "ReaderSettings(" +
                "fontSize=" + this.fontSize +
                ", lineHeight=" + this.lineHeight +
                ", fontFamily=" + this.fontFamily +
                ", maxColumnCount=" + this.maxColumnCount +
                ", gap=" + this.gap +
                ", maxInlineSize=" + this.maxInlineSize +
                ", maxBlockSize=" + this.maxBlockSize +
                ", justify=" + this.justify +
                ", hyphenate=" + this.hyphenate +
                ", isDark=" + this.isDark +
                ", themeName=" + this.themeName +
                ", flow=" + this.flow +
                ")";
    }

    @Override
    public int hashCode() {
        // Hashes all twelve fields in declaration order with multiplier 31, over the same fields
        // that equals compares, so equal instances hash alike.
        int result = Integer.hashCode(this.fontSize);
        result = 31 * result + Double.hashCode(this.lineHeight);
        result = 31 * result + (this.fontFamily == null ? 0 : this.fontFamily.hashCode());
        result = 31 * result + Integer.hashCode(this.maxColumnCount);
        result = 31 * result + Double.hashCode(this.gap);
        result = 31 * result + Integer.hashCode(this.maxInlineSize);
        result = 31 * result + Integer.hashCode(this.maxBlockSize);
        result = 31 * result + Boolean.hashCode(this.justify);
        result = 31 * result + Boolean.hashCode(this.hyphenate);
        result = 31 * result + Boolean.hashCode(this.isDark);
        result = 31 * result + this.themeName.hashCode();
        result = 31 * result + this.flow.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // An identity match short-circuits. After that, fields are compared in declaration order,
        // and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReaderSettings)) {
            return false;
        }

        final ReaderSettings settings = (ReaderSettings) other;
        if (!(this.fontSize == settings.fontSize)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (!(Double.compare(this.lineHeight, settings.lineHeight) == 0)) {
            return false;
        }
        if (!F5.k_2.a(this.fontFamily, settings.fontFamily)) {
            return false;
        }
        if (!(this.maxColumnCount == settings.maxColumnCount)) {
            return false;
        }
        if (!(Double.compare(this.gap, settings.gap) == 0)) {
            return false;
        }
        if (!(this.maxInlineSize == settings.maxInlineSize)) {
            return false;
        }
        if (!(this.maxBlockSize == settings.maxBlockSize)) {
            return false;
        }
        if (!(this.justify == settings.justify)) {
            return false;
        }
        if (!(this.hyphenate == settings.hyphenate)) {
            return false;
        }
        if (!(this.isDark == settings.isDark)) {
            return false;
        }
        if (!F5.k_2.a(this.themeName, settings.themeName)) {
            return false;
        }
        if (!F5.k_2.a(this.flow, settings.flow)) {
            return false;
        }

        return true;
    }
}
