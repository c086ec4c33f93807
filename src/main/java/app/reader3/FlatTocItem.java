/*
 * Immutable value of a label, an href and an int depth, whose equality, hash and text form all
 * cover the three fields.
 */
package app.reader3;

public final class FlatTocItem {
    public final String label;

    public final String href;

    public final int depth;

    /**
     * Parameters come in the order depth, label, href, unlike the field order, so callers must
     * pass depth first.
     */
    public FlatTocItem(int depth, String label, String href) {
        F5.k_2.f(label, "label");
        F5.k_2.f(href, "href");
        this.label = label;
        this.href = href;
        this.depth = depth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlatTocItem)) {
            return false;
        }
        FlatTocItem flatTocItem = (FlatTocItem) obj;
        return F5.k_2.a(this.label, flatTocItem.label) && F5.k_2.a(this.href, flatTocItem.href) && this.depth == flatTocItem.depth;
    }

    public final int hashCode() {
        return Integer.hashCode(this.depth) + B0.a.d(this.label.hashCode() * 31, 31, this.href);
    }

    public final String toString() {
        return "FlatTocItem(label=" + this.label + ", href=" + this.href + ", depth=" + this.depth + ")";
    }
}
