/*
 * A value object pairing the list returned by getRects with a uri string, where equality, hashing
 * and the text form all cover both fields.
 */
package app.reader;

import java.util.List;

public final class ExternalDestination implements RectsProvider {
    public final List rects;
    public final String uri;

    public ExternalDestination(String str, List list) {
        this.rects = list;
        this.uri = str;
    }

    @Override
    public final List getRects() {
        return this.rects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalDestination)) {
            return false;
        }
        ExternalDestination externalDestination = (ExternalDestination) obj;
        // Two instances are equal only when both are ExternalDestination and F5.k_2.a accepts both
        // the rects pair and the uri pair.
        return F5.k_2.a(this.rects, externalDestination.rects) && F5.k_2.a(this.uri, externalDestination.uri);
    }

    @Override
    public final int hashCode() {
        // Computes uri.hashCode() + 31 * rects.hashCode(). A null uri or list throws
        // NullPointerException here, even though the constructor accepts null.
        return this.uri.hashCode() + (this.rects.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "External(rects=" + this.rects + ", uri=" + this.uri + ")";
    }
}
