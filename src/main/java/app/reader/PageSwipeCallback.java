/*
 * Turns a tap position into a page action: edge taps launch a forward or backward page coroutine
 * in the captured scope, and other taps run the centre action directly.
 */
package app.reader;

import app.pages.GoToNextPage;
import app.pages.GoToPreviousPage;
import app.pages.ReaderUiState;

public final class PageSwipeCallback implements G5.c_2 {
    public final boolean reversed;
    public final X5.c_2 scope;
    public final G5.a_2 onCenterTap;
    public final G.e_2 pagerState;
    public final ReaderUiState uiState;

    public PageSwipeCallback(boolean reversed, X5.c_2 scope, G5.a_2 onCenterTap, G.e_2 pagerState, ReaderUiState uiState) {
        this.reversed = reversed;
        this.scope = scope;
        this.onCenterTap = onCenterTap;
        this.pagerState = pagerState;
        this.uiState = uiState;
    }

    @Override
    public final Object b(Object obj) {
        float position = ((Float) obj).floatValue();
        boolean reversed = this.reversed;
        // Taps near the edges turn the page (the sides swap when reversed); other taps run the centre action.
        boolean forward = reversed ? position < 0.3f : position > 0.7f;
        boolean backward = reversed ? position > 0.7f : position < 0.3f;
        X5.c_2 coroutineScope = this.scope;
        G.e_2 pagerState = this.pagerState;
        if (forward) {
            S5.C_2.v(coroutineScope, null, null, new GoToNextPage(pagerState, this.uiState), 3);
        } else if (backward) {
            S5.C_2.v(coroutineScope, null, null, new GoToPreviousPage(pagerState), 3);
        } else {
            this.onCenterTap.a();
        }
        return s5.z_2.a;
    }
}
