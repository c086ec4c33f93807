/*
 * Carries a tap's x coordinate as a reader event; equals uses Double.compare, so NaN matches NaN
 * and 0.0 differs from -0.0.
 */
package app.reader3;

public final class Tap implements ReaderEvent {
    public final double x;

    public Tap(double x) {
        this.x = x;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tap)) {
            return false;
        }
        return Double.compare(this.x, ((Tap) obj).x) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.x);
    }

    public final String toString() {
        return "Tap(x=" + this.x + ")";
    }
}
