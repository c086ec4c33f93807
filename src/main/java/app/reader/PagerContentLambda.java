/*
 * Composes one page of a horizontal pager: it builds or reuses a selection callback and a tap
 * callback held in the composer's remembered slots, then renders ReaderPage with the book id, page
 * index and whether that page is current. The selection callback is a PageSelectionCallback tied
 * to the shared page flag. The tap callback is a PageSwipeCallback built from the scope,
 * direction, reader state and centre action.
 */
package app.reader;

import Y.P;
import Y.W_2;

import app.pages.ReaderUiState;
import app.reader2.AppScreens;

public final class PagerContentLambda implements G5.g_2 {
    public final ReaderUiState uiState;
    public final G.e_2 pagerState;
    public final boolean reversed;
    public final X5.c_2 scope;
    public final G5.a_2 onCenterTap;
    public final W_2 pageFlag;

    public PagerContentLambda(ReaderUiState uiState, G.e_2 pagerState, boolean reversed, X5.c_2 scope, G5.a_2 onCenterTap, W_2 pageFlag) {
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.reversed = reversed;
        this.scope = scope;
        this.onCenterTap = onCenterTap;
        this.pageFlag = pageFlag;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        G.z_2 pagerScope = (G.z_2) obj;
        int page = ((Number) obj2).intValue();
        Y.p_2 composer = (Y.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        H5.k_2.f(pagerScope, "$this$HorizontalPager");
        ReaderUiState readerUiState = this.uiState;
        int bookId = readerUiState.fileId;
        G.e_2 pagerState = this.pagerState;
        boolean isCurrent = page == pagerState.i();
        composer.W(879390823);
        int pageChanged = changed & 112;
        // For example, bits of 32 mark the page dirty without asking the composer. Bits of 48
        // become 0 after the xor and fail both tests. Bits of 0 become 48, which exceeds 32, so
        // composer.e(page) decides.
        boolean pageDirty = ((pageChanged ^ 48) > 32 && composer.e(page)) || (changed & 48) == 32;
        // The bitwise | runs every comparison call each time instead of stopping at the first true
        // one.
        boolean selectionChanged = composer.g(pagerState) | pageDirty;
        Object selectionCallback = composer.M();
        // When M() yields Y.l_2.a, no callback is stored yet, so one is created even if no input
        // changed.
        P empty = Y.l_2.a;
        // Reuse the remembered callbacks unless one of their inputs changed.
        if (selectionChanged || selectionCallback == empty) {
            selectionCallback = new PageSelectionCallback(page, pagerState, this.pageFlag);
            composer.g0(selectionCallback);
        }
        G5.c_2 onSelection = (G5.c_2) selectionCallback;
        // Closes the group opened by W above, so each callback sits in its own group.
        composer.q(false);
        composer.W(879393777);
        boolean reversedChanged = composer.h(this.reversed);
        X5.c_2 coroutineScope = this.scope;
        boolean inputsChanged = reversedChanged | composer.i(coroutineScope) | composer.g(pagerState);
        boolean swipeChanged = composer.i(readerUiState) | inputsChanged | composer.g(this.onCenterTap);
        Object swipeCallback = composer.M();
        if (swipeChanged || swipeCallback == empty) {
            swipeCallback = new PageSwipeCallback(this.reversed, coroutineScope, this.onCenterTap, pagerState, readerUiState);
            composer.g0(swipeCallback);
        }
        G5.c_2 onTap = (G5.c_2) swipeCallback;
        composer.q(false);
        // ReaderPage receives only the page bits of changed, the same masked value tested above.
        AppScreens.ComicPage(bookId, page, isCurrent, (E5.c_2) onSelection, (E5.c_2) onTap, composer, pageChanged);
        return s5.z_2.a;
    }
}
