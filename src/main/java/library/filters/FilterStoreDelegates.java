/*
 * Declares two static holders: a property reference for filterDataStore, whose getter returns a
 * DataStore, and a store built under "library_filters".
 */
package library.filters;

import F5.p_2;

public abstract class FilterStoreDelegates {
    public static final L5.e_2[] delegates = {new p_2(FilterStoreDelegates.class, "filterDataStore", "getFilterDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final F1.b_2 libraryFiltersStore = android.support.v4.media.session.b_2.J("library_filters");
}
