/*
 * Pairs a link URI with the page rectangles it covers, as the PageLink variant that leads outside
 * the document. Equality and hashing use both the rectangle list and the URI.
 */
package app.reader.pdf;

import java.util.List;

public final class ExternalLink implements PageLink {
    public final List rects;
    public final String uri;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalLink)) {
            return false;
        }
        ExternalLink externalLink = (ExternalLink) obj;
        return H5.k_2.a(this.rects, externalLink.rects) && H5.k_2.a(this.uri, externalLink.uri);
    }

    public final int hashCode() {
        return this.uri.hashCode() + (this.rects.hashCode() * 31);
    }

    public final String toString() {
        return "External(rects=" + this.rects + ", uri=" + this.uri + ")";
    }

    /**
     * The URI comes first and the list second. The list is stored as given, not copied, so later
     * changes to it show through getRects.
     */
    public ExternalLink(String str, List list) {
        this.rects = list;
        this.uri = str;
    }

    @Override
    public final List getRects() {
        return this.rects;
    }
}
