package app.browse;

import T5.Z_2;
import T5.a0_2;
import T5.f0_2;
import T5.i0_2;
import T5.p0_2;

import U.N0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.ViewModel;

import app.data.BookRepository;
import app.storage.AppSettings;
import app.storage.ViewMode;

import e3.Q;
import e3.q0_2;
import e3.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseViewModel extends ViewModel {
    public final BookRepository repository;
    public final AppSettings appSettings;
    public final a0_2 viewMode;
    public final Z_2 pagedBooks;

    /**
     * Both arguments are checked for null before any field is set, so a null fails the
     * constructor.
     */
    public BrowseViewModel(BookRepository repo, AppSettings appSettings) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.repository = repo;
        this.appSettings = appSettings;
        U1.a scope = P.k(this);
        p0_2 started = i0_2.a(2);
        ViewMode initialViewMode = ViewMode.LIST;
        // viewMode is derived from appSettings.viewModeFlow, with LIST given as its initial value.
        this.viewMode = f0_2.q(appSettings.viewModeFlow, scope, started, initialViewMode);
        N0_2 config = new N0_2(100, 100, 50);
        // classId 2 selects ViewModeSwitcher's default branch, so the pager gets a fresh
        // PageLoader each time it asks for a source.
        ViewModeSwitcher pagingSourceFactory = new ViewModeSwitcher(this, 2);
        Q pager = new Q(new q0_2(pagingSourceFactory, null), config);
        U1.a pagingScope = P.k(this);
        this.pagedBooks = v_2.a(pager.e, pagingScope);
    }
}
