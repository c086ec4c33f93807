/*
 * Serializable table-of-contents node with a label, an optional href and child items.
 * TocItemSerializer decodes the properties, builds a bitmask of those present and passes it to the
 * constructor. The constructor fills the gaps with defaults: an empty label, a null href and
 * r5.t_2.i for subitems. The Companion supplies that serializer.
 */
package app.reader3;

import java.util.List;

@a6.d_2
public final class TocItem {
    public static final TocItemCompanion Companion;
    public final String label;
    public final String href;
    public final List subitems;

    static {
        Companion = new TocItemCompanion();
    }

    // Bits of seen mark which properties were present; missing ones take their defaults.
    public TocItem(int seen, String label, String href, List subitems) {
        String resolvedHref;
        // Example: seen = 5, binary 101, keeps the given label and subitems but sets href to null
        // even when an href argument was passed.
        this.label = (seen & 1) == 0 ? "" : label;
        if((seen & 2) == 0) {
            resolvedHref = null;
        }
        else {
            resolvedHref = href;
        }
        this.href = resolvedHref;
        this.subitems = (seen & 4) == 0 ? r5.t_2.i : subitems;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof TocItem)) {
            return false;
        }
        if(!F5.k_2.a(this.label, ((TocItem)object).label)) {
            return false;
        }
        // subitems are compared only after label and href already match.
        return F5.k_2.a(this.href, ((TocItem)object).href) ? F5.k_2.a(this.subitems, ((TocItem)object).subitems) : false;
    }

    @Override
    public final int hashCode() {
        int v = this.label.hashCode() * 0x1F;
        String s = this.href;
        // Computes (label hash * 31 + href hash) * 31 + subitems hash, with a null href counting
        // as 0.
        return this.subitems.hashCode() + (v + (s == null ? 0 : s.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TocItem(label=");
        stringBuilder.append(this.label);
        stringBuilder.append(", href=");
        stringBuilder.append(this.href);
        stringBuilder.append(", subitems=");
        stringBuilder.append(this.subitems);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
