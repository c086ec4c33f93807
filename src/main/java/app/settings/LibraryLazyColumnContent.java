/*
 * Fills a LazyColumn scope with the settings list: each call to b appends a fixed, ordered run of
 * single entries, mostly shared composables interleaved with lambdas that capture the view model
 * and the state holders stored at construction. A few entries are conditional: one needs API 31, a
 * block of extra book rows depends on the current user's access, two depend on a Uri and its flag,
 * and the last needs app info. The state is read while b runs, so each run builds the list from
 * the values current at that moment.
 */
package app.settings;

import U.Z3_2;

import Y.O0_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.AuthUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every dependency and state holder that the list entries need, so that b can hand them to
 * the lambdas it creates for each entry.
 */
public final class LibraryLazyColumnContent implements G5.c_2 {
    public final SettingsViewModel viewModel;
    public final Y.W_2 firstItemState;
    public final Y.W_2 api31ItemState;
    public final Y.W_2 secondItemState;
    public final Y.W_2 thirdItemState;
    public final Y.W_2 itemsState;
    public final Y.W_2 fourthItemState;
    public final Y.W_2 fifthItemState;
    public final Y.W_2 toolbarState;
    public final f.h_2 navigator;
    public final Y.W_2 uriState;
    public final Y.W_2 uriFlagState;
    public final Y.W_2 toolbarFirstState;
    public final Y.W_2 toolbarSecondState;
    public final Y.W_2 playbackFirstState;
    public final Y.W_2 playbackSecondState;
    public final Y.W_2 playbackThirdState;
    public final Y.W_2 playbackFourthState;
    public final Y.W_2 playbackFifthState;
    public final K0.g0_2 dataSource;
    public final X5.c_2 scope;
    public final Context context;
    public final Z3_2 appPreferences;
    public final Y.W_2 appInfoState;

    /**
     * Only stores references. Nothing is checked for null here; a null holder fails only when b or
     * an entry reads it.
     */
    public LibraryLazyColumnContent(SettingsViewModel viewModel, K0.g0_2 dataSource, Z3_2 appPreferences, X5.c_2 scope, Y.W_2 firstItemState, Y.W_2 api31ItemState, Y.W_2 secondItemState, Y.W_2 thirdItemState, Y.W_2 itemsState, Y.W_2 fourthItemState, Y.W_2 fifthItemState, Y.W_2 toolbarState, Y.W_2 uriState, Y.W_2 uriFlagState, Y.W_2 toolbarFirstState, Y.W_2 toolbarSecondState, Y.W_2 playbackFirstState, Y.W_2 playbackSecondState, Y.W_2 playbackThirdState, Y.W_2 playbackFourthState, Y.W_2 playbackFifthState, Y.W_2 appInfoState, Context context, f.h_2 navigator) {
        this.viewModel = viewModel;
        this.firstItemState = firstItemState;
        this.api31ItemState = api31ItemState;
        this.secondItemState = secondItemState;
        this.thirdItemState = thirdItemState;
        this.itemsState = itemsState;
        this.fourthItemState = fourthItemState;
        this.fifthItemState = fifthItemState;
        this.toolbarState = toolbarState;
        this.navigator = navigator;
        this.uriState = uriState;
        this.uriFlagState = uriFlagState;
        this.toolbarFirstState = toolbarFirstState;
        this.toolbarSecondState = toolbarSecondState;
        this.playbackFirstState = playbackFirstState;
        this.playbackSecondState = playbackSecondState;
        this.playbackThirdState = playbackThirdState;
        this.playbackFourthState = playbackFourthState;
        this.playbackFifthState = playbackFifthState;
        this.dataSource = dataSource;
        this.scope = scope;
        this.context = context;
        this.appPreferences = appPreferences;
        this.appInfoState = appInfoState;
    }

    @Override
    public final Object b(Object obj) {
        D.j_2 lazyListScope = (D.j_2) obj;
        H5.k_2.f(lazyListScope, "$this$LazyColumn");
        // Each D.j_2.M call appends one entry, so the order of calls is the order on screen; every
        // call passes null and 3 the same way.
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableA, 3);
        // SettingsItemsContent serves several entries. Each use pairs the view model with a
        // different state holder and a different trailing integer (2, 3, 5, 6, 7, 8, 1).
        D.j_2.M(lazyListScope, null, new g0.a_2(-16101284, new SettingsItemsContent(this.viewModel, this.firstItemState, 2), true), 3);
        // Only offered on Android 12 (API 31) and later
        if (Build.VERSION.SDK_INT >= 31) {
            D.j_2.M(lazyListScope, null, new g0.a_2(-764738376, new SettingsItemsContent(this.viewModel, this.api31ItemState, 3), true), 3);
        }
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableB, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableC, 3);
        D.j_2.M(lazyListScope, null, new g0.a_2(-1470937031, new SettingsItemsContent(this.viewModel, this.secondItemState, 5), true), 3);
        D.j_2.M(lazyListScope, null, new g0.a_2(-1955882280, new SettingsItemsContent(this.viewModel, this.thirdItemState, 6), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableE, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableF, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableG, 3);
        Y.W_2 itemsState = this.itemsState;
        // The list is read once, and the same reference goes to both the key and the content
        // lambdas, so the count and the rows they render come from one snapshot.
        List items = (List) itemsState.getValue();
        // N adds items.size() entries. An empty list adds none and leaves the surrounding fixed
        // entries unchanged.
        lazyListScope.N(items.size(), null, new D4.BookSectionKey(1, items), new g0.a_2(-1091073711, new AnnotationRepository(items, this.viewModel, itemsState, 1), true));
        List defaultItems = w4.BookFilters.items;
        // currentUser() may return null. The access check below then yields false rather than
        // dereferencing it.
        AuthUser user = this.viewModel.authSession.currentUser();
        // Extra entries for users with full access or the book dock permission
        ArrayList arrayList = w4.BookFilters.arrayList((List) itemsState.getValue(), user != null && (user.hasFullAccess || user.permissions.contains("book_dock_access")));
        // The leading SettingsContent entry and the extra rows are added together or not at all.
        // An empty result adds neither, so the leading entry never appears without rows.
        if (!arrayList.isEmpty()) {
            D.j_2.M(lazyListScope, null, new g0.a_2(-2134721375, new B4.SettingsContent(itemsState, 2), true), 3);
            // This uses the same per-index pattern as the earlier list, but with the filtered
            // list, BookItem keys and AnnotationRepository mode 0 instead of 1.
            lazyListScope.N(arrayList.size(), null, new BookItem(0, arrayList), new g0.a_2(-632812321, new AnnotationRepository(arrayList, this.viewModel, itemsState, 0), true));
        }
        D.j_2.M(lazyListScope, null, new g0.a_2(399304020, new SettingsItemsContent(this.viewModel, itemsState, 7), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableI, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableJ, 3);
        D.j_2.M(lazyListScope, null, new g0.a_2(-1639699048, new SettingsItemsContent(this.viewModel, this.fourthItemState, 8), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableK, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableL, 3);
        D.j_2.M(lazyListScope, null, new g0.a_2(1200432501, new SettingsItemsContent(this.viewModel, this.fifthItemState, 1), true), 3);
        D.j_2.M(lazyListScope, null, new g0.a_2(715487252, new B4.ToolbarContent(this.toolbarState, 2, this.navigator), true), 3);
        O0_2 uriState = this.uriState;
        // The Uri is read again in the next condition, so both checks see the value current during
        // this run.
        if (((Uri) uriState.getValue()) != null) {
            D.j_2.M(lazyListScope, null, new g0.a_2(1675300672, new G4.CacheSettingsItems(this.viewModel, 0), true), 3);
        }
        // For example, a non-null Uri with the flag true adds only the CacheSettingsItems entry,
        // while a non-null Uri with the flag false adds both. A null Uri adds neither.
        if (((Uri) uriState.getValue()) != null && !((Boolean) this.uriFlagState.getValue()).booleanValue()) {
            D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableO, 3);
        }
        D.j_2.M(lazyListScope, null, new g0.a_2(230542003, new B4.ToolbarContent(this.toolbarFirstState, 3, this.toolbarSecondState), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableQ, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableR, 3);
        D.j_2.M(lazyListScope, null, new g0.a_2(1476757915, new G4.CacheSettingsItems(this.viewModel, 1), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableT, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableU, 3);
        // This is the only entry that receives the five playback state holders, all in one lambda.
        D.j_2.M(lazyListScope, null, new g0.a_2(21922168, new G4.PlaybackSettingsItem(this.viewModel, this.playbackFirstState, this.playbackSecondState, this.playbackThirdState, this.playbackFourthState, this.playbackFifthState), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableV, 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableW, 3);
        // This is the only entry that uses the data source, coroutine scope, context and
        // preferences.
        D.j_2.M(lazyListScope, null, new g0.a_2(-1432913579, new LibraryActionsContent(this.dataSource, this.scope, this.context, this.appPreferences, 0), true), 3);
        D.j_2.M(lazyListScope, null, G4.ComposableLambdas.composableZ, 3);
        Y.W_2 appInfoState = this.appInfoState;
        // The app info entry is appended last and only when a value is present, so the list ends
        // at the previous shared entry until app info loads.
        if (((AppInfo) appInfoState.getValue()) != null) {
            D.j_2.M(lazyListScope, null, new g0.a_2(705410174, new B4.SettingsContent(appInfoState, 1), true), 3);
        }
        return s5.z_2.a;
    }
}
