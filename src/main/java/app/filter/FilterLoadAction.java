/*
 * Captures one query, made of filters, sort, view model and page number, and on each a() call
 * builds a new PageLoader for it. This way every request gets a fresh loader object.
 */
package app.filter;

import library.filters.LibrarySort;

import paging2.PageLoader;

/** Filter page load. */
public final class FilterLoadAction implements E5.a {
    public final library.filters.BookFilters state;
    public final LibrarySort prefs;
    public final FilterViewModel viewModel;
    public final int pageNumber;

    public FilterLoadAction(library.filters.BookFilters state, LibrarySort prefs, FilterViewModel viewModel, int pageNumber) {
        this.state = state;
        this.prefs = prefs;
        this.viewModel = viewModel;
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object a() {
        library.filters.BookFilters state = this.state;
        LibrarySort prefs = this.prefs;
        FilterViewModel viewModel = this.viewModel;
        int pageNumber = this.pageNumber;
        // The 50 matches the sizes passed to pagingConfig in FilterViewModel, and the trailing
        // null goes to QueryBookPage as given.
        return new PageLoader(50, new QueryBookPage(pageNumber, viewModel, state, prefs, null));
    }
}
