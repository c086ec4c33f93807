/*
 * Immutable pair of a cfi string and a fraction, either of which may be null, compared and hashed
 * by value.
 */
package app.reader3;

public final class InitialProgress {
    public final String cfi;
    public final Double fraction;

    public InitialProgress(String cfi, Double fraction) {
        this.cfi = cfi;
        this.fraction = fraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialProgress)) {
            return false;
        }
        InitialProgress other = (InitialProgress) obj;
        return F5.k_2.a(this.cfi, other.cfi) && F5.k_2.a(this.fraction, other.fraction);
    }

    public final int hashCode() {
        String cfi = this.cfi;
        // Null fields add 0, so a value with both fields null hashes to 0; with only fraction
        // null, the result is the cfi hash times 31.
        int result = (cfi == null ? 0 : cfi.hashCode()) * 31;
        Double fraction = this.fraction;
        return result + (fraction != null ? fraction.hashCode() : 0);
    }

    public final String toString() {
        return "InitialProgress(cfi=" + this.cfi + ", fraction=" + this.fraction + ")";
    }
}
