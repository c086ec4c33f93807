/*
 * Holds the filter screen's state as separate s0_2 sources: sortState (starting from t_2.i), load
 * status, selected page number, filters and sort prefs. Each source also gets an a0_2 built over
 * it. Page number, filters and prefs are combined, each new combination replaces the previous
 * paged book stream, and the result is cached in the P.k(this) scope. The constructor calls
 * reload, which sets LOADING and starts LoadLibraries; selectPage stores a page and starts
 * LoadQueryState.
 */
package app.filter;

import Q5.C_2;

import T5.a0_2;
import T5.f0_2;
import T5.s0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;

import app.books.BookRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import reshaped.ComposeLibrary;

import library.filters.LibrarySort;
import library.filters.FilterStore;

import r5.t_2;

public final class FilterViewModel extends W_2 {
    /**
     * Each s0_2 source is paired with an a0_2 that the constructor builds over that same source.
     */
    public final s0_2 sortState;
    public final a0_2 sortStateFlow;
    public final s0_2 loadState;
    public final a0_2 loadStateFlow;
    public final s0_2 pageNumber;
    public final a0_2 pageNumberFlow;
    public final s0_2 filterState;
    public final a0_2 filterStateFlow;
    public final s0_2 prefs;
    public final a0_2 prefsFlow;
    public final Flow combined;
    public final BookRepository repo;
    public final FilterStore prefsStore;

    public FilterViewModel(BookRepository repo, FilterStore prefsStore) {
        super();
        F5.k_2.f(repo, "repo");
        F5.k_2.f(prefsStore, "prefsStore");
        this.repo = repo;
        this.prefsStore = prefsStore;

        s0_2 sortStateSource = f0_2.c(t_2.i);
        this.sortState = sortStateSource;
        this.sortStateFlow = new a0_2(sortStateSource);

        s0_2 loadStateSource = f0_2.c(LoadState.LOADING);
        this.loadState = loadStateSource;
        this.loadStateFlow = new a0_2(loadStateSource);

        // The page starts as null, so books returns an empty flow and no query runs until
        // selectPage stores a page.
        s0_2 pageNumberSource = f0_2.c(null);
        this.pageNumber = pageNumberSource;
        this.pageNumberFlow = new a0_2(pageNumberSource);

        s0_2 filterStateSource = f0_2.c(new library.filters.BookFilters());
        this.filterState = filterStateSource;
        this.filterStateFlow = new a0_2(filterStateSource);

        s0_2 prefsSource = f0_2.c(new LibrarySort());
        this.prefs = prefsSource;
        this.prefsFlow = new a0_2(prefsSource);

        // Any change to page, filters or prefs emits a new triple; flatMapLatest then cancels the
        // previous query's paging flow and starts books for the new one, and cachedIn keeps the
        // result in the P.k(this) scope.
        this.combined = CachedPagingDataKt.cachedIn(
                FlowKt.flatMapLatest(
                        FlowKt.combine(pageNumberSource, filterStateSource, prefsSource,
                                (page, filters, sort, c) -> new kotlin.Triple(page, filters, sort)),
                        (query, c) -> books((kotlin.Triple) query)),
                P.k(this));
        // Runs during construction, so loading is marked and LoadLibraries is started before any
        // page is selected.
        reload();
    }

    /**
     * The books of one query (PagingCoroutine's kind 11, written in place: that merged class's other
     * kinds belong to other screens): none before a library is chosen, else pages of 50 through
     * FilterLoadAction.
     */
    private Flow books(kotlin.Triple query) {
        Integer library = (Integer) query.getFirst();
        if (library == null) {
            return FlowKt.emptyFlow();
        }
        FilterLoadAction factory = new FilterLoadAction((library.filters.BookFilters) query.getSecond(),
                (LibrarySort) query.getThird(), this, library);
        // Pager calls the factory each time it needs a new source, and each call builds a new
        // PageLoader for this same query.
        return new Pager(ComposeLibrary.pagingConfig(50, 50, 50), null, factory).getFlow();
    }

    public final void reload() {
        LoadState loadState = LoadState.LOADING;
        s0_2 loadStateSource = this.loadState;
        loadStateSource.getClass();
        // LOADING is stored before LoadLibraries is handed on, so the load state reads LOADING as
        // soon as the load is started.
        loadStateSource.m(null, loadState);
        C_2.u(P.k(this), null, null, new LoadLibraries(this, null), 3);
    }

    public final void selectPage(int search) {
        Integer selectedPage = search;
        s0_2 pageNumberSource = this.pageNumber;
        pageNumberSource.getClass();
        // The page number is stored first, which makes the combined flow switch to the new query,
        // and LoadQueryState is then started with the same value.
        pageNumberSource.m(null, selectedPage);
        C_2.u(P.k(this), null, null, new LoadQueryState(this, search, null), 3);
    }

}
