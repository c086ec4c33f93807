/*
 * Exposes browse-screen state: the current view mode, derived from settings, and a flow of paged
 * books. Both are built once in the constructor, and the repository and settings it receives are
 * kept in public fields.
 */
package app.browse;

import T5.a0_2;
import T5.f0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.ViewModel;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.books.BookRepository;
import app.storage.AppSettings;
import app.storage.ViewMode;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

import reshaped.ComposeLibrary;

public final class BrowseViewModel extends ViewModel {
    public final BookRepository repository;
    public final AppSettings appSettings;
    public final a0_2 viewMode;
    public final Flow pagedBooks;

    public BrowseViewModel(BookRepository repo, AppSettings appSettings) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.repository = repo;
        this.appSettings = appSettings;
        U1.a scope = P.k(this);
        SharingStarted started = ComposeLibrary.whileSubscribed(2);
        ViewMode initialViewMode = ViewMode.LIST;
        // viewMode is derived from appSettings.seriesViewModeFlow, with LIST given as its initial value.
        this.viewMode = f0_2.q(appSettings.seriesViewModeFlow, scope, started, initialViewMode);
        PagingConfig config = ComposeLibrary.pagingConfig(100, 100, 50);
        // classId 2 takes the default branch of ViewModeSwitcher, so each call from the Pager
        // returns a new PageLoader, and Paging needs a fresh source for every refresh.
        ViewModeSwitcher pagingSourceFactory = new ViewModeSwitcher(this, 2);
        Pager pager = new Pager(config, null, pagingSourceFactory);
        U1.a pagingScope = P.k(this);
        // cachedIn keeps the latest PagingData in pagingScope, so re-collecting the flow, for
        // example after a configuration change, reuses loaded pages instead of restarting the
        // load.
        this.pagedBooks = CachedPagingDataKt.cachedIn(pager.getFlow(), pagingScope);
    }
}
