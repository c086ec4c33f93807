/*
 * Exposes authors as paged data: a Pager built with a u_2 source factory created from 8 and this
 * model emits pages, and cachedIn keeps them in the scope from P.k(this), so new collectors reuse
 * loaded pages instead of reloading them.
 */
package ui.authors;

import A4.u_2;

import F5.k_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;

import app.books.BookRepository;

import kotlinx.coroutines.flow.Flow;

import reshaped.ComposeLibrary;

public final class AuthorsViewModel extends W_2 {
    public final BookRepository repository;
    public final Flow uiState;

    public AuthorsViewModel(BookRepository repo) {
        super();
        k_2.f(repo, "repo");
        this.repository = repo;
        androidx.paging.PagingConfig config = ComposeLibrary.pagingConfig(100, 100, 50);
        u_2 sourceFactory = new u_2(8, this);
        Pager pager = new Pager(config, null, sourceFactory);
        U1.a scope = P.k(this);
        this.uiState = CachedPagingDataKt.cachedIn(pager.getFlow(), scope);
    }
}
