/*
 * Supplies the pager's current page index as a boxed Integer, read fresh from the pager state on
 * every call; both variants return the same thing.
 */
package app.reader;

public final class ValueSupplier implements G5.a_2 {
    public final int variant;
    public final G.e_2 pagerState;

    public ValueSupplier(G.e_2 pagerState, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.pagerState.i());
            default:
                return Integer.valueOf(this.pagerState.i());
        }
    }
}
