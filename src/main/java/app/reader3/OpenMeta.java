/*
 * Immutable value holding a required format string, an optional cfi string, an optional fraction
 * and a ReaderSettings, with equals, hashCode and toString over all four fields.
 * OpenMetaSerializer.deserialize builds it through the constructor that takes a seen bitmask.
 * Other code uses the four-argument constructor.
 */
package app.reader3;

@a6.d_2
public final class OpenMeta {
    public static final OpenMetaCompanion Companion = new OpenMetaCompanion();
    public final String format;
    public final String cfi;
    public final Double fraction;
    public final ReaderSettings settings;

    /**
     * Used by deserialization; all four fields must have been read.
     */
    public OpenMeta(
            final int seen,
            final String format,
            final String cfi,
            final Double fraction,
            final ReaderSettings settings) {
        // Mask 15 covers bits 0 to 3, one per field in the order format, cfi, fraction, settings.
        // For example, seen = 9 (format and settings only) fails here, and construction ends in an
        // exception instead of assigning fields.
        if ((15 & seen) != 15) {
            app.codec.T_2.h(seen, 15, OpenMetaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.format = format;
        this.cfi = cfi;
        this.fraction = fraction;
        this.settings = settings;
    }

    public OpenMeta(final String format, final String cfi, final Double fraction, final ReaderSettings settings) {
        F5.k_2.f(format, "format");
        this.format = format;
        this.cfi = cfi;
        this.fraction = fraction;
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "OpenMeta(" +
                "format=" + this.format +
                ", cfi=" + this.cfi +
                ", fraction=" + this.fraction +
                ", settings=" + this.settings +
                ")";
    }

    @Override
    public int hashCode() {
        // Dereferences format and settings directly, so both must be non-null here; a null cfi or
        // fraction adds 0.
        int result = this.format.hashCode();
        result = 31 * result + (this.cfi == null ? 0 : this.cfi.hashCode());
        result = 31 * result + (this.fraction == null ? 0 : this.fraction.hashCode());
        result = 31 * result + this.settings.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMeta)) {
            return false;
        }

        final OpenMeta meta = (OpenMeta) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!F5.k_2.a(this.format, meta.format)) {
            return false;
        }
        if (!F5.k_2.a(this.cfi, meta.cfi)) {
            return false;
        }
        if (!F5.k_2.a(this.fraction, meta.fraction)) {
            return false;
        }
        if (!F5.k_2.a(this.settings, meta.settings)) {
            return false;
        }

        return true;
    }
}
