/*
 * Optional starting position for a book, with both fields nullable and both used in equality and
 * hashing.
 */
package app.reader2;

public final class InitialProgress {
    public final String cfi;
    public final Double fraction;

    public InitialProgress(String cfi, Double fraction) {
        this.cfi = cfi;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialProgress)) {
            return false;
        }
        InitialProgress initialProgress = (InitialProgress) obj;
        return H5.k_2.a(this.cfi, initialProgress.cfi) && H5.k_2.a(this.fraction, initialProgress.fraction);
    }

    @Override
    public final int hashCode() {
        String str = this.cfi;
        // A null cfi and a null fraction each add 0, so an instance with both null hashes to 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.fraction;
        return hash + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints absent fields as the text "null".
        return "InitialProgress(cfi=" + this.cfi + ", fraction=" + this.fraction + ")";
    }
}
