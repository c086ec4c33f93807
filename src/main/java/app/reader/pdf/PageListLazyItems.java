/*
 * Content block for a LazyColumn. b adds uiState.pageCount items to the D.j_2 scope. Each item is
 * drawn by a PageListItemContent built from the captured index, count, item, state, cache and
 * callbacks, and wrapped in a g0.a_2 keyed 453256839.
 */
package app.reader.pdf;

import D.j_2;

public final class PageListLazyItems implements G5.c_2 {
    public final UiState state;
    public final PdfPageCache owner;
    public final int index;
    public final int count;
    public final PageItem item;
    public final G5.c_2 onClick;
    public final G5.c_2 onSelect;
    public final G5.a_2 onDismiss;

    public PageListLazyItems(int i, int i2, PageItem pageItem, UiState uiState, PdfPageCache pdfPageCache, G5.a_2 action, G5.c_2 onClick, G5.c_2 onSelect) {
        this.state = uiState;
        this.owner = pdfPageCache;
        this.index = i;
        this.count = i2;
        this.item = pageItem;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDismiss = action;
    }

    @Override
    public final Object b(Object obj) {
        j_2 LazyColumn = (j_2) obj;
        H5.k_2.f(LazyColumn, "$this$LazyColumn");
        UiState uiState = this.state;
        int i = uiState.pageCount;
        PdfPageCache pdfPageCache = this.owner;
        G5.c_2 onSelect = this.onSelect;
        G5.a_2 action = this.onDismiss;
        int i2 = this.index;
        int i3 = this.count;
        PageItem pageItem = this.item;
        G5.c_2 onClick = this.onClick;
        // A single PageListItemContent is created on each call of b and handed to every item.
        PageListItemContent itemContent = new PageListItemContent(i2, i3, pageItem, uiState, pdfPageCache, action, onClick, onSelect);
        // The number of items comes from uiState.pageCount at the time b runs, not from the count
        // field.
        j_2.O(LazyColumn, i, null, new g0.a_2(453256839, itemContent, true), 6);
        return s5.z_2.a;
    }
}
