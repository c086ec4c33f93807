/*
 * Fills a LazyColumn scope for the paged files. It registers c() items keyed through
 * SearchItemMapper(25) and renders each item with a kind-0 BookFileItemContent that carries the
 * same five values given to this constructor.
 */
package app.ixdera.detail;

import app.audiobook.ApiUrls;

import app.search.SearchItemMapper;

public final class BookFileListContent implements E5.c_2 {
    public final f3.c_2 $files;
    public final CollectionSource $actions;
    public final ApiUrls $urlProvider;
    public final Y.W_2 $selection;
    /**
     * Not read here; it is passed through so that each item's click callback can receive it.
     */
    public final Y.W_2 $searchState;

    public BookFileListContent(f3.c_2 pagingState, ApiUrls apiUrls, Y.W_2 composeState, CollectionSource bookRepository2, Y.W_2 mutableState) {
        this.$files = pagingState;
        this.$urlProvider = apiUrls;
        this.$selection = composeState;
        this.$actions = bookRepository2;
        this.$searchState = mutableState;
    }

    @Override
    public final Object b(Object scope) {
        D.j_2 LazyColumn = (D.j_2) scope;
        F5.k_2.f(LazyColumn, "$this$LazyColumn");
        D.j_2.w0(LazyColumn, this.$files.c(), android.support.v4.media.session.b_2.F(this.$files, new SearchItemMapper(25)), new g0.a(-1752115122, new BookFileItemContent(this.$files, this.$urlProvider, this.$selection, this.$actions, this.$searchState), true), 4);
        return q5.z_2.a;
    }
}
