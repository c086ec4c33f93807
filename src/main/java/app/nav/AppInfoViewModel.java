package app.nav;

import common.BookRepository2;

import T5.a0_2;
import T5.f0_2;
import T5.i0_2;

import app.stats.StatsRepository;

import app.storage.AppSettings;

import androidx.lifecycle.P;
import androidx.lifecycle.ViewModel;

public final class AppInfoViewModel extends ViewModel {

    public final StatsRepository appInfoRepository;
    public final a0_2 visibleTabs;
    public final a0_2 versionCode;

    public AppInfoViewModel(StatsRepository statsRepository, AppSettings appSettings) {
        F5.k_2.f(statsRepository, "appInfoRepository");
        F5.k_2.f(appSettings, "appSettings");
        this.appInfoRepository = statsRepository;
        // visibleTabs is derived from appSettings.navItemsFlow through BookRepository2 and bound
        // to P.k(this).
        this.visibleTabs = f0_2.q(new BookRepository2(appSettings.navItemsFlow, 1), P.k(this), i0_2.a, null);
        // versionCode refers to the same info object the repository holds.
        this.versionCode = (a0_2) statsRepository.info;
        // Launched from the constructor, so BookUiState work starts as soon as the view model is
        // created.
        Q5.C_2.u(P.k(this), null, null, new BookUiState(this, null), 3);
    }
}
