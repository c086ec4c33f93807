/*
 * Packs a page number, a filter state and a sort value into one q5.p_2 value. Each call to l makes
 * a new instance, stores its three arguments in that instance's fields and runs q on it, and q
 * reads them back into the result.
 */
package app.filter;

import library.filters.BookFilters;
import library.filters.LibrarySort;

import q5.z_2;

import u5.d_2;

import w5.i;

public final class CombineFlowContinuation extends i implements E5.g_2 {
    public Integer page;
    public BookFilters filterState;
    public LibrarySort prefs;

    public CombineFlowContinuation(int i, d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        // A new instance per call gives each call its own fields, so a later call cannot overwrite
        // values an earlier one still reads.
        CombineFlowContinuation continuation = new CombineFlowContinuation(4, (d_2) p4);
        continuation.page = (Integer) p1;
        continuation.filterState = (BookFilters) p2;
        continuation.prefs = (LibrarySort) p3;
        return continuation.q(z_2.a);
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        Integer page      = this.page;
        BookFilters filterState  = this.filterState;
        LibrarySort prefs        = this.prefs;
        // The result holds the fields set in l, in page, filters, sort order.
        return new q5.p_2(page, filterState, prefs);
    }
}
