/*
 * Fills a lazy-list scope with the match rows for a reader page list when it is invoked with that
 * scope. Each call builds a fresh MatchItemsContent from the stored values, registers the page
 * count of the stored UiState as the item count, and returns Unit.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final UiState uiState;
    public final PdfPageCache pageCache;
    public final int firstValue;
    public final int secondValue;
    public final SearchHit searchHit;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;

    /**
     * The parameter order is not the field order, and firstValue and secondValue are both ints, so
     * swapping them compiles without warning.
     */
    public LazyListContent(int firstValue, int secondValue, SearchHit searchHit, UiState uiState, PdfPageCache pageCache, Function0 action, Function1 firstCallback, Function1 secondCallback) {
        this.uiState = uiState;
        this.pageCache = pageCache;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.searchHit = searchHit;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        D.j_2 scope = (D.j_2) o;
        UiState uiState = this.uiState;
        // This is read on every invoke, so the item count follows the pageCount of this same
        // UiState object at the time of the call.
        int pageCount = uiState.pageCount;
        PdfPageCache pageCache = this.pageCache;
        Function1 secondCallback = this.secondCallback;
        Function0 action = this.action;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        SearchHit searchHit = this.searchHit;
        Function1 firstCallback = this.firstCallback;
        // action and the two callbacks are cast to E5 types here, so objects that are not of those
        // types fail with ClassCastException when the list is built, not at construction.
        MatchItemsContent itemContent = new MatchItemsContent(firstValue, secondValue, searchHit, uiState, pageCache, (E5.a) action, (E5.c_2) firstCallback, (E5.c_2) secondCallback);
        // One lazy item per page, rendered by itemContent.
        D.j_2.w0(scope, pageCount, null, new g0.a(453256839, itemContent, true), 6);
        return Unit.INSTANCE;
    }
}
