/*
 * Immutable value holding four double edges, which are compared, hashed and printed field by
 * field.
 */
package app.reader3;

public final class ViewportRect {
    public final double bottom;
    public final double left;
    public final double right;
    public final double top;

    /**
     * Arguments come in left, top, right, bottom order, not in the fields' declaration order.
     * Nothing checks that left ≤ right or top ≤ bottom.
     */
    public ViewportRect(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewportRect)) {
            return false;
        }
        ViewportRect viewportRect = (ViewportRect) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.left, viewportRect.left) == 0 && Double.compare(this.top, viewportRect.top) == 0 && Double.compare(this.right, viewportRect.right) == 0 && Double.compare(this.bottom, viewportRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals ((left*31 + top)*31 + right)*31 + bottom over the Double.hashCode values, so
        // rects that are equal under equals hash alike.
        return Double.hashCode(this.bottom) + ((Double.hashCode(this.right) + ((Double.hashCode(this.top) + (Double.hashCode(this.left) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        double left = this.left;
        double top = this.top;
        double right = this.right;
        double bottom = this.bottom;
        // Example output: ViewportRect(left=0.0, top=1.5, right=10.0, bottom=20.0).
        StringBuilder builder = new StringBuilder("ViewportRect(left=");
        builder.append(left);
        builder.append(", top=");
        builder.append(top);
        builder.append(", right=");
        builder.append(right);
        builder.append(", bottom=");
        builder.append(bottom);
        builder.append(")");
        return builder.toString();
    }
}
