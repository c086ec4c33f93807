/*
 * Holds the collections screen state: a loading flag, the item list, and the id of the collection
 * being toggled, or null when none is. copy replaces selected fields, and equals and hashCode
 * cover all three.
 */
package app.book.sync;

import java.util.List;

public final class CollectionsState {
    public final boolean loading;
    public final List items;
    public final Integer togglingId;

    public CollectionsState(boolean z, List items, Integer num) {
        F5.k_2.f(items, "items");
        this.loading = z;
        this.items = items;
        this.togglingId = num;
    }

    /**
     * Bit 1 keeps loading, 2 keeps items and 4 keeps togglingId from collectionsState, while a
     * clear bit takes the argument. For example, i = 3 keeps loading and items and sets togglingId
     * to num, and a null num clears the toggle.
     */
    public static CollectionsState copy(CollectionsState collectionsState, boolean z, List list, Integer num, int i) {
        if ((i & 1) != 0) {
            z = collectionsState.loading;
        }
        if ((i & 2) != 0) {
            list = collectionsState.items;
        }
        if ((i & 4) != 0) {
            num = collectionsState.togglingId;
        }
        collectionsState.getClass();
        F5.k_2.f(list, "items");
        return new CollectionsState(z, list, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionsState)) {
            return false;
        }
        CollectionsState collectionsState = (CollectionsState) obj;
        boolean z2 = collectionsState.loading;
        if (this.loading != z2) {
            return false;
        }
        return F5.k_2.a(this.items, collectionsState.items) && F5.k_2.a(this.togglingId, collectionsState.togglingId);
    }

    @Override
    public final int hashCode() {
        // A null togglingId contributes 0 to the hash.
        int iF = android.support.v4.media.c_2.f(Boolean.hashCode(this.loading) * 31, 31, this.items);
        Integer num = this.togglingId;
        return iF + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "CollectionsState(loading=" + this.loading + ", items=" + this.items + ", togglingId=" + this.togglingId + ")";
    }
}
