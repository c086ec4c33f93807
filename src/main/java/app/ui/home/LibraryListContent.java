/*
 * Fills the settings lazy list. b casts its argument to a D.j_2 scope and adds entries top to
 * bottom, using D.j_2.u0 for single entries and scope.v0 for repeated ones. Static entries come
 * from SettingsComposables. Dynamic ones wrap SectionLambda, DetailSlots, BookSheetContent,
 * LibraryItemContent, HomeComposables or SettingsContent in g0.a, together with HomeViewModel and
 * the W_2 holders. Some entries appear only when the platform version, signed-in permissions, a
 * chosen download folder or known app info allows them.
 */
package app.ui.home;

import Y.W_2;
import android.net.Uri;
import android.os.Build;
import app.auth.SignedIn;
import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.AuthUser;
import app.reader.BookSheetContent;
import app.reader.SettingsContent;
import app.search.IndexedItemLookup;
import app.nav.BottomTabs;

import java.util.List;

public final class LibraryListContent implements E5.c_2 {
    /**
     * Holds the HomeViewModel, whatever the field name suggests. Its auth state decides which
     * filtered tabs are listed.
     */
    public final HomeViewModel libraryList;
    /**
     * Each W_2 holder is read with getValue() during b. The tabs, downloadLocation,
     * isFolderAccessible and appInfo holders also decide which entries appear.
     */
    public final W_2 categories;
    public final W_2 accounts;
    public final W_2 tabs;
    public final W_2 downloadSectionState;
    public final W_2 downloadFolderState;
    /**
     * This is passed to the BookSheetContent entry built for downloadFolderState.
     */
    public final f.g_2 launcher;
    public final W_2 downloadLocation;
    public final W_2 isFolderAccessible;
    public final W_2 primaryDownloadState;
    public final W_2 secondaryDownloadState;
    public final W_2 primaryPlaybackState;
    public final W_2 secondaryPlaybackState;
    public final W_2 appInfo;

    public LibraryListContent(
        HomeViewModel homeViewModel,
        W_2 categories,
        W_2 accounts,
        W_2 tabs,
        W_2 downloadSectionState,
        W_2 downloadFolderState,
        W_2 downloadLocation,
        W_2 isFolderAccessible,
        W_2 primaryDownloadState,
        W_2 secondaryDownloadState,
        W_2 primaryPlaybackState,
        W_2 secondaryPlaybackState,
        W_2 appInfo,
        f.g_2 launcher
    ) {
        this.libraryList = homeViewModel;
        this.categories = categories;
        this.accounts = accounts;
        this.tabs = tabs;
        this.downloadSectionState = downloadSectionState;
        this.downloadFolderState = downloadFolderState;
        this.launcher = launcher;
        this.downloadLocation = downloadLocation;
        this.isFolderAccessible = isFolderAccessible;
        this.primaryDownloadState = primaryDownloadState;
        this.secondaryDownloadState = secondaryDownloadState;
        this.primaryPlaybackState = primaryPlaybackState;
        this.secondaryPlaybackState = secondaryPlaybackState;
        this.appInfo = appInfo;
    }

    @Override
    public final Object b(Object target) {
        D.j_2 scope = (D.j_2) target;
        F5.k_2.f(scope, "\u0024this\u0024LazyColumn");
        D.j_2.u0(
            scope, null,
            SettingsComposables.appearanceItemContent, 3
        );
        D.j_2.u0(
            scope, null,
            new g0.a(-16101284, new SectionLambda(libraryList, categories, 1), true), 3
        );
        // The accounts section is added only on Android 12 (Build.VERSION_CODES.S, API 31) or
        // newer; older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            D.j_2.u0(
                scope, null,
                new g0.a(-764738376, new SectionLambda(libraryList, accounts, 2), true),
                3
            );
        }
        D.j_2.u0(
            scope, null, SettingsComposables.spacerAfterAboutContent, 3
        );
        D.j_2.u0(
            scope, null, SettingsComposables.navBarItemContent, 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.navBarDescriptionContent, 3
        );
        W_2 library = this.tabs;
        // Adds one entry per element of the current tabs list, keyed through IndexedItemLookup and
        // built by DetailSlots kind 1. An empty list adds none.
        List list = (List) library.getValue();
        scope.v0(
            list.size(), null, new IndexedItemLookup(1, list),
            new g0.a(
                -1091073711,
                new DetailSlots(list, libraryList, library, 1), true
            )
        );
        List defaultTabs = BottomTabs.defaultTabs;
        List value = (List) library.getValue();
        // The auth state counts only if it is SignedIn. Any other value leaves user null, so
        // filterTabs gets false.
        Object value2 = libraryList.auth.state.getValue();
        if (!(value2 instanceof SignedIn)) {
            value2 = null;
        }
        SignedIn signedIn = (SignedIn) value2;
        AuthUser user = null;
        if (signedIn != null) {
            user = signedIn.user;
        }
        // Access is granted to a superuser or to a user whose permissions include
        // "book_dock_access". For example, a signed-in non-superuser without that permission gets
        // false, the same as a signed-out user.
        List allowedTabs =
            BottomTabs.filterTabs(value, user != null && (user.isSuperuser || user.permissions.contains("book_dock_access")));
        // When filterTabs returns an empty list, both the SettingsContent kind 2 header and the
        // DetailSlots kind 0 rows are left out.
        if (!allowedTabs.isEmpty()) {
            D.j_2.u0(
                scope, null,
                new g0.a(-2134721375, new SettingsContent(library, 2), true),
                3
            );
            scope.v0(
                allowedTabs.size(), null,
                new ListItemsDrawer(0, allowedTabs),
                new g0.a(
                    -632812321,
                    new DetailSlots(allowedTabs, libraryList, library, 0),
                    true
                )
            );
        }
        D.j_2.u0(
            scope, null,
            new g0.a(-1955882280, new SectionLambda(libraryList, library, 3), true),
            3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.spacerAfterDownloadsContent, 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.downloadsItemContent, 3
        );
        D.j_2.u0(
            scope, null,
            new g0.a(884249269, new SectionLambda(libraryList, downloadSectionState, 4), true),
            3
        );
        D.j_2.u0(
            scope, null,
            new g0.a(
                399304020, new BookSheetContent(downloadFolderState, 3, this.launcher),
                true
            ), 3
        );
        // The reset row from LibraryItemContent kind 1 appears only once a download location Uri
        // is set.
        if ((Uri) downloadLocation.getValue() != null) {
            D.j_2.u0(
                scope, null,
                new g0.a(
                    1675300672,
                    new LibraryItemContent(
                        libraryList,
                        1
                    ), true
                ), 3
            );
        }
        // The inaccessible-folder notice needs both a set location and isFolderAccessible false.
        // With no location it stays hidden whatever the flag holds.
        if ((Uri) downloadLocation.getValue() != null && !((Boolean) isFolderAccessible.getValue()).booleanValue()) {
            D.j_2.u0(
                scope, null,
                SettingsComposables.settingsFolderInaccessibleContent, 3
            );
        }
        // Both download holders go into a single BookSheetContent of kind 2.
        D.j_2.u0(
            scope, null,
            new g0.a(
                -669808550, new BookSheetContent(primaryDownloadState, 2, secondaryDownloadState),
                true
            ), 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.spacerBeforeStorageContent, 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.storageItemContent, 3
        );
        // LibraryItemContent kind 0 adds the clear-image-cache action right after
        // storageItemContent.
        D.j_2.u0(
            scope, null,
            new g0.a(-2124644297, new LibraryItemContent(libraryList, 0), true),
            3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.spacerAfterStorageContent, 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.playbackItemContent, 3
        );
        // HomeComposables kind 0 receives both playback holders.
        D.j_2.u0(
            scope, null,
            new g0.a(
                715487252,
                new HomeComposables(
                    libraryList,
                    primaryPlaybackState,
                    secondaryPlaybackState, 0
                ), true
            ), 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.spacerAfterPlaybackContent, 3
        );
        D.j_2.u0(
            scope, null, SettingsComposables.aboutItemContent, 3
        );
        D.j_2.u0(
            scope, null,
            SettingsComposables.appVersionItemContent, 3
        );
        // The app info entry is added only when appInfo holds a non-null AppInfo.
        if ((AppInfo) appInfo.getValue() != null) {
            D.j_2.u0(
                scope, null,
                new g0.a(
                    705410174, new SettingsContent(appInfo, 1), true
                ), 3
            );
        }
        // The scope is changed only through the calls above; the return value is just q5.z_2.a.
        return q5.z_2.a;
    }

}
