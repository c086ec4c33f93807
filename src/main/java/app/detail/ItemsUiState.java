/*
 * The other version's items screen state that app/reader/pdf/PdfActionHandler's selector 17 copies
 * (nothing in the tree builds that selector). Missing from the tree; written in Java for the static
 * copy with a default mask the handler calls (a set bit keeps that field's old value). Only two
 * fields have a known role here: items (the list LoadItemsTask loads) and loading (set before the
 * load starts); the others are kept as the copy's order names them.
 */
package app.detail;

public final class ItemsUiState {
    public final boolean a;
    public final boolean b;
    public final Object items;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final boolean h;
    public final boolean loading;

    public ItemsUiState(boolean a, boolean b, Object items, Object d, Object e, Object f, Object g, boolean h, boolean loading) {
        this.a = a;
        this.b = b;
        this.items = items;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.loading = loading;
    }

    public static ItemsUiState copy(ItemsUiState state, boolean a, boolean b, Object items, Object d, Object e, Object f, Object g, boolean h, boolean loading, int mask) {
        return new ItemsUiState((mask & 1) != 0 ? state.a : a, (mask & 2) != 0 ? state.b : b,
                (mask & 4) != 0 ? state.items : items, (mask & 8) != 0 ? state.d : d, (mask & 16) != 0 ? state.e : e,
                (mask & 32) != 0 ? state.f : f, (mask & 64) != 0 ? state.g : g, (mask & 128) != 0 ? state.h : h,
                (mask & 256) != 0 ? state.loading : loading);
    }
}
