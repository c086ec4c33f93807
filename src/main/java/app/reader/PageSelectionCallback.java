/*
 * Callback for one pager page that copies a boolean into a shared state holder, but only while
 * that page is the pager's current page, so other pages cannot change it.
 */
package app.reader;

import Y.W_2;

public final class PageSelectionCallback implements G5.c_2 {
    public final int page;
    public final G.e_2 pagerState;
    public final W_2 state;

    public PageSelectionCallback(int page, G.e_2 pagerState, W_2 state) {
        this.page = page;
        this.pagerState = pagerState;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        // Only the page currently shown may update the shared state.
        if (this.page == this.pagerState.i()) {
            this.state.setValue((Boolean) obj);
        }
        return s5.z_2.a;
    }
}
