/*
 * Runs one of three BrowseViewModel actions chosen by classId. 0 and 1 pass a new
 * DashboardRepository carrying LIST or GRID to C_2.u, and any other value returns a new
 * PageLoader. BrowseViewModel relies on the last case by building its Pager with classId 2.
 */
package app.browse;

import Q5.C_2;

import androidx.lifecycle.P;

import paging2.PageLoader;
import app.storage.ViewMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModeSwitcher implements Function0 {
    public final int classId;
    public final BrowseViewModel viewModel;

    public ViewModeSwitcher(BrowseViewModel browseViewModel, int classId) {
        this.classId = classId;
        this.viewModel = browseViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ViewMode viewMode = ViewMode.LIST;
                BrowseViewModel browseViewModel = this.viewModel;
                // Each call creates a new DashboardRepository, so two calls hand two separate
                // objects to C_2.u. The GRID case below differs only in the ViewMode it passes.
                C_2.u(P.k(browseViewModel), null, null, new DashboardRepository(browseViewModel, viewMode, null), 3);
                return Unit.INSTANCE;
            case 1:
                ViewMode viewMode2 = ViewMode.GRID;
                BrowseViewModel browseViewModel2 = this.viewModel;
                C_2.u(P.k(browseViewModel2), null, null, new DashboardRepository(browseViewModel2, viewMode2, null), 3);
                return Unit.INSTANCE;
            default:
                // Paging source factory for the book list.
                return new PageLoader(new ConnectionRecord(this.viewModel, null, 0), 3);
        }
    }
}
