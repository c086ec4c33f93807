/*
 * One table-of-contents entry with its nesting depth, compared and hashed by all three fields.
 */
package app.reader2;

public final class FlatTocItem {
    public final String label;
    public final String href;
    public final int depth;

    /**
     * Depth comes first in the parameter list though it is declared last; label and href are
     * passed to H5.k_2.f with their names.
     */
    public FlatTocItem(int depth, String label, String href) {
        H5.k_2.f(label, "label");
        H5.k_2.f(href, "href");
        this.label = label;
        this.href = href;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlatTocItem)) {
            return false;
        }
        FlatTocItem flatTocItem = (FlatTocItem) obj;
        return H5.k_2.a(this.label, flatTocItem.label) && H5.k_2.a(this.href, flatTocItem.href) && this.depth == flatTocItem.depth;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, so entries that differ only in depth hash differently in most
        // cases.
        return Integer.hashCode(this.depth) + B0.a_2.d(this.label.hashCode() * 31, 31, this.href);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlatTocItem(label=");
        sb.append(this.label);
        sb.append(", href=");
        sb.append(this.href);
        sb.append(", depth=");
        // The builder already holds "FlatTocItem(label=<label>, href=<href>, depth=" when handed
        // on with depth and ")".
        return B0.a_2.j(sb, this.depth, ")");
    }
}
