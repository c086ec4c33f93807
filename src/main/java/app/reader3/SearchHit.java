/*
 * Immutable value for one search result, made of a cfi string, the matched text and the text
 * around it. equals compares all four strings. hashCode and toString use the same four fields, so
 * hits compare by content in lists and maps.
 */
package app.reader3;

import strings.StringUtils;

public final class SearchHit {

    public final String cfi;

    public final String pre;

    public final String match;

    public final String post;

    public SearchHit(String cfi, String pre, String match, String post) {
        this.cfi = cfi;
        this.pre = pre;
        this.match = match;
        this.post = post;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) obj;
        if (!F5.k_2.a(this.cfi, searchHit.cfi) || !F5.k_2.a(this.pre, searchHit.pre) || !F5.k_2.a(this.match, searchHit.match) || !F5.k_2.a(this.post, searchHit.post)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds cfi, pre and match in that order through StringUtils.combine, then adds post's
        // hash last. Reordering the fields changes every hash.
        return this.post.hashCode() + StringUtils.combine(StringUtils.combine(this.cfi.hashCode() * 31, 31, this.pre), 31, this.match);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchHit(cfi=");
        sb.append(this.cfi);
        sb.append(", pre=");
        sb.append(this.pre);
        sb.append(", match=");
        sb.append(this.match);
        sb.append(", post=");
        sb.append(this.post);
        sb.append(")");
        return sb.toString();
    }
}
