package app.reader2;

import app.api.ApiLocals;
import pdf.PdfError;

import app.audiobook.ApiUrls;

import app.book.sync.CollectionsState;
import app.book.sync.LoadEffect;

import app.bookdetail.NavigationRouteLambda;

import app.ixdera.detail.IxdeRaSheetContent;

import app.browse.ComposableWrapper;
import app.browse.LibraryContent;
import app.browse.ScreenContentLambda;
import app.browse.SummaryClickHandler;

import app.common.IndexedLambda;

import app.nav.AppInfoViewModel;
import app.nav.BookClickHandler;
import app.nav.AuthRouteContent;
import app.nav.BottomTabs;
import app.nav.EntityNavigator;
import app.nav.RouteContent;
import app.nav.RouteNames;
import app.nav.ScreenScaffold;
import app.nav.NavTab;

import app.pages.ComicPageUpdater;
import app.pages.ComposableSingletons;
import app.reader.PagerContentLambda;
import app.pages.InitialZoomEffect;
import app.reader.GraphicsMirrorLambda;
import app.pages.ObserveStates;
import app.reader.ContentRecomposer;
import app.pages.ReaderStart;
import app.pages.ReaderUiState;
import app.pages.ReaderViewModel;
import app.reader.ResetFlagCoroutine;
import app.pages.ZoomGestureHandler;
import app.pages.ZoomStateCallback;

import app.paging.AuthorBooksPagingSource;

import player.BooleanStateAction;

import app.reader.ActionReference;
import app.reader.BookSheetContent;
import app.reader.KeepScreenOnEffect;
import app.reader.SizeTracker;
import app.reader.SwitchAction;
import app.reader.TaskRunner;
import app.reader.ViewModelActions;
import app.reader.PdfActionHandler;

import app.reader3.SearchState;

import ui.authors.AuthorsViewModel;

import app.ui.bookcard.ChipActionHandler;
import app.ui.bookcard.ModalSheetUpdater;
import app.ui.bookcard.SearchOverlayUpdater;

import app.work.tasks.ProgressLambda;

import C.I0_2;
import C.U_2;
import C.u0_2;
import C.w0_2;

import G.G_2;

import H0.I_2;
import H0.N_2;

import U.C1_2;
import U.F4_2;
import U.N3_2;
import U.R2_2;
import U.Z2_2;
import U.e2_2;

import Y.O0_2;
import Y.P;
import Y.Z_2;
import Y.g0_2;
import Y.k0_2;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import com.galrovel.R;
import com.galrovel.core.model.AuthUser;


import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import r0.K_2;

import x3.D_2;

public abstract class AppScreens {
    /**
     * All three flag constants are zero, so combining any of them into a flag set with | changes
     * nothing.
     */
    public static final int FLAGS_ENABLE_SYSTEM_FONT = 0;
    public static final int FLAGS_DISABLE_FONT_SCALE = 0;
    public static final int FLAGS_DISABLE_FALLBACK_TO_DEFAULT = 0;

    public AppScreens() {
        new ConcurrentHashMap<>();
    }

    /**
     * Shows the books of one author as a paged list. The pager flow is built from an
     * AuthorBooksPagingSource over the resolved AuthorsViewModel and authorId and kept across
     * calls. It is collected through f3.h_2.a and passed, with onBookClick and the resolved
     * no_books_for_this_author text, to ComposeHelpers.PagedBookList.
     */
    public static final void AuthorBooks(int authorId, E5.c_2 onBookClick, AuthorsViewModel authorsViewModel, Y.p_2 $composer, int $changed) {
        F5.k_2.f(onBookClick, "onBookClick");
        $composer.Y(-1145917823);
        // Each parameter owns a three-bit slot: authorId bits 1–3, onBookClick bits 4–6,
        // authorsViewModel bits 7–9. With both checks false the slots add 2 | 16 | 128 = 146. The
        // 0x80 for the view model is set unconditionally, so that slot never contributes 256.
        int $dirty = $changed | ($composer.e(authorId) ? 4 : 2) | ($composer.i(onBookClick) ? 32 : 16) | 0x80;
        AuthorsViewModel authorsViewModel2;
        // Mask 0x93 keeps bits 0, 1, 4 and 7, so the body is bypassed only when bit 0 is clear and
        // bits 1, 4 and 7 are all set. In that case authorsViewModel is kept exactly as passed for
        // the restart holder.
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
            authorsViewModel2 = authorsViewModel;
        } else {
            $composer.S();
            int $dirty2;
            // The caller's authorsViewModel is used only when bit 0 of $changed is set and
            // $composer.B() returns false. Every other call resolves a model from the owner, even
            // when a non-null one was passed.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.Q();
                // Clearing 0x380 removes the view model's slot (bits 7–9), so the key test below
                // looks only at the authorId and onBookClick slots. The other branch clears the
                // same bits.
                $dirty2 = $dirty & ~0x380;
                authorsViewModel2 = authorsViewModel;
            } else {
                $composer.X(1890788296);
                c0_2 owner = T1.b_2.a($composer);
                // Without a ViewModelStoreOwner in the composition there is nothing to scope the
                // model to, so composition stops with IllegalStateException instead of creating an
                // AuthorsViewModel.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.Y_2 factory = android.support.v4.media.session.b_2.q(owner, $composer);
                $composer.X(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f() : S1.a.c;
                W_2 viewModel = helpers.ComposeHelpers.viewModel(AuthorsViewModel.class, owner, factory, extras, $composer);
                $composer.q(false);
                $composer.q(false);
                authorsViewModel2 = (AuthorsViewModel) viewModel;
                $dirty2 = $dirty & ~0x380;
            }
            $composer.r();
            $composer.W(-993372478);
            // Only the authorId slot decides whether the stored flow is replaced: it must hold 4,
            // the value set when $composer.e(authorId) returned true. A new onBookClick alone
            // never rebuilds the flow.
            boolean invalid = ($dirty2 & 0xe) == 4;
            Object it = $composer.M();
            if (invalid || it == Y.l_2.a) {
                // getClass() dereferences the model, so a null view model throws
                // NullPointerException here rather than inside the paging source.
                authorsViewModel2.getClass();
                androidx.paging.PagingConfig config = reshaped.ComposeLibrary.pagingConfig(100, 100, 50);
                AuthorBooksPagingSource pagingSource = new AuthorBooksPagingSource(authorsViewModel2, authorId, 2);
                // Only the Flow from androidx.paging's Pager is stored. Later calls with an
                // unchanged authorId slot reuse this flow instead of building a second pager.
                it = new androidx.paging.Pager(config, null, pagingSource).getFlow();
                $composer.g0(it);
            }
            T5.j_2 flow = (T5.j_2) it;
            $composer.q(false);
            // 8 | ($dirty2 & 0x70) forwards onBookClick's change bits unchanged into the matching
            // slot of PagedBookList.
            helpers.ComposeHelpers.PagedBookList(f3.h_2.a(flow, $composer), onBookClick, N5.k_2.J(R.string.no_books_for_this_author, $composer), null, $composer,
                    8 | $dirty2 & 0x70, 8);
        }
        // A non-null result from $composer.v() receives a ComposableWrapper holding the original
        // $changed, not $dirty2, and the resolved authorsViewModel2. A later run through that
        // holder therefore reuses the model found here.
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(authorId, onBookClick, authorsViewModel2, $changed, 2);
        }
    }

    /**
     * Supplies content to an android.support.v4.media.session.b_2.b call with a FillElement
     * modifier. The content is a ChipActionHandler built from the paging state, the click callback
     * and the ApiUrls read from ApiLocals.LocalApiUrls.
     */
    public static final void ClickableBox(f3.c_2 pagingState, E5.c_2 onClick, Y.p_2 $composer, int $changed) {
        $composer.Y(1093817660);
        // Unlike AuthorContent, both slots are computed on every call, whatever $changed already
        // holds: pagingState adds 4 or 2, onClick adds 32 or 16.
        int $dirty = ($composer.i(pagingState) ? 4 : 2) | $changed | ($composer.i(onClick) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4. It equals 18 only when bit 0 is clear and bits 1 and 4
        // are both set.
        if (($dirty & 0x13) == 18 && $composer.D()) {
            $composer.Q();
        } else {
            ApiUrls apiUrls = (ApiUrls) $composer.l(ApiLocals.LocalApiUrls);
            FillElement modifier = androidx.compose.foundation.layout.d_2.c;
            $composer.W(-1244471574);
            // Because | is used instead of ||, every check runs on each call. The handler is
            // rebuilt when the pagingState slot holds 4 or $composer.i(pagingState) is true, when
            // the onClick slot holds 32, or when $composer.i(apiUrls) is true.
            boolean invalid = (($dirty & 0xe) == 4 || $composer.i(pagingState)) | ($dirty & 0x70) == 32 | $composer.i(apiUrls);
            Object it = $composer.M();
            if (invalid || it == Y.l_2.a) {
                it = new ChipActionHandler(pagingState, onClick, apiUrls, 4);
                $composer.g0(it);
            }
            E5.c_2 content = (E5.c_2) it;
            $composer.q(false);
            android.support.v4.media.session.b_2.b(modifier, null, null, null, null, null, false, content, $composer, 6, 254);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda(pagingState, onClick, $changed, 1);
        }
    }

    /**
     * Lists authors. The paging state comes from AuthorsViewModel.uiState through f3.h_2.a, and
     * onAuthorClick is wrapped in a SummaryClickHandler that becomes ClickableBox's onClick. The
     * view model is resolved the same way as in AuthorBooks.
     */
    public static final void AuthorContent(E5.e_2 onAuthorClick, AuthorsViewModel authorsViewModel, Y.p_2 $composer, int $changed) {
        F5.k_2.f(onAuthorClick, "onAuthorClick");
        $composer.Y(779926984);
        int $dirty;
        // When $changed already has bits 1–2 set for onAuthorClick, those bits are used as they
        // are and $composer.i is not called. Only an empty slot triggers the check.
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(onAuthorClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // If the caller left the view model slot (bits 4–6) empty, 0x10 is put there. A
        // caller-supplied value is kept as it is and takes part in the 0x13 skip test.
        if (($changed & 0x30) == 0) {
            $dirty |= 0x10;
        }
        if (($dirty & 0x13) == 18 && $composer.D()) {
            $composer.Q();
        } else {
            $composer.S();
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.Q();
            } else {
                $composer.X(1890788296);
                c0_2 owner = T1.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.Y_2 factory = android.support.v4.media.session.b_2.q(owner, $composer);
                $composer.X(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f() : S1.a.c;
                W_2 viewModel = helpers.ComposeHelpers.viewModel(AuthorsViewModel.class, owner, factory, extras, $composer);
                $composer.q(false);
                $composer.q(false);
                authorsViewModel = (AuthorsViewModel) viewModel;
            }
            // After resolution the view model slot is removed from the mask, leaving only
            // onAuthorClick's bits for the key test.
            int $dirty2 = $dirty & ~0x70;
            $composer.r();
            f3.c_2 pagingState = f3.h_2.a(authorsViewModel.uiState, $composer);
            $composer.W(-1137322531);
            // The SummaryClickHandler is rebuilt only when onAuthorClick's slot holds 4. Otherwise
            // the stored handler, with the callback captured earlier, is reused.
            boolean invalid = ($dirty2 & 0xe) == 4;
            Object it = $composer.M();
            if (invalid || it == Y.l_2.a) {
                it = new SummaryClickHandler(onAuthorClick, 1);
                $composer.g0(it);
            }
            E5.c_2 onClick = (E5.c_2) it;
            $composer.q(false);
            // The 8 given as $changed sets only bit 3, which ClickableBox's 0x13 skip mask
            // ignores. ClickableBox therefore decides on skipping from its own checks of
            // pagingState and onClick.
            ClickableBox(pagingState, onClick, $composer, 8);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(onAuthorClick, authorsViewModel, $changed, 3);
        }
    }

    /**
     * Passes onDismiss, plus content built from BookSheetContent over state and onToggle, to
     * e2_2.a. A LoadEffect wrapping onLoad goes to Y.d_2.f keyed on q5.z_2.a, a value that is the
     * same on every call.
     */
    public static final void ModalSheet(CollectionsState state, E5.a onLoad, E5.e_2 onToggle, E5.a onDismiss, Y.p_2 $composer, int $changed) {
        F5.k_2.f(state, "state");
        F5.k_2.f(onLoad, "onLoad");
        F5.k_2.f(onToggle, "onToggle");
        F5.k_2.f(onDismiss, "onDismiss");
        $composer.Y(1329400698);
        // Only state, onLoad and onToggle are checked. onDismiss's slot (bits 10–12) is filled
        // only from $changed, and mask 0x493 includes bit 10, so the 1170 test can match only when
        // the caller's $changed already sets that bit.
        int $dirty = $changed | ($composer.i(state) ? 4 : 2) | ($composer.i(onLoad) ? 32 : 16) | ($composer.i(onToggle) ? 256 : 128);
        if (($dirty & 0x493) == 1170 && $composer.D()) {
            $composer.Q();
        } else {
            q5.z_2 unit = q5.z_2.a;
            $composer.W(-1317126755);
            // LoadEffect is rebuilt only when the onLoad slot holds 32. A new state or onToggle
            // leaves the stored effect in place.
            boolean invalid = ($dirty & 0x70) == 32;
            Object it = $composer.M();
            if (invalid || it == Y.l_2.a) {
                it = new LoadEffect(onLoad, null);
                $composer.g0(it);
            }
            E5.e_2 loadEffect = (E5.e_2) it;
            $composer.q(false);
            Y.d_2.f(loadEffect, $composer, unit);
            e2_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    g0.f_2.b(-1603133827, new BookSheetContent(state, 9, onToggle), $composer), $composer, 6, 4094);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ModalSheetUpdater(state, onLoad, onToggle, onDismiss, $changed, 1);
        }
    }

    /**
     * Pages through the document with a horizontal pager whose state starts at
     * uiState.initialPage. A bottom column shows a slider when there is more than one page and a
     * current/total counter. A boolean state, initially false, is shared with the page content and
     * with ResetFlagCoroutine; its negation is what horizontalPager receives as userScrollEnabled.
     */
    public static final void ReaderPager(ReaderUiState uiState, boolean visible, ReaderViewModel readerViewModel, E5.a onBack, Y.p_2 $composer, int $changed) {
        // The b_2.a instance fills the first $dirty slot (bits 1–3) although it is not a
        // parameter. uiState therefore sits in bits 4–6, visible in 7–9, readerViewModel in 10–12
        // and onBack in 13–15.
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        $composer.Y(589181313);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // For uiState, bit 6 of $changed picks the check: $composer.g when the bit is clear,
            // $composer.i when it is set. The result adds 32 or 16.
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(uiState) : $composer.i(uiState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(visible) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(readerViewModel) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | ($composer.i(onBack) ? 16384 : 8192) : $dirty;
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 (0x2492) requires bit
        // 0 clear and bits 1, 4, 7, 10 and 13 all set.
        if (($dirty2 & 0x2493) == 9362 && $composer.D()) {
            $composer.Q();
        } else {
            int initialPage = uiState.initialPage;
            $composer.W(1733916453);
            // TaskRunner(13, uiState) is the page count source handed to G.L_2.b. It is replaced
            // when uiState's slot holds 32, or when bit 6 is set and $composer.i(uiState) is true.
            // With ||, the second test runs only if the first is false.
            boolean invalid = ($dirty2 & 0x70) == 32 || (($dirty2 & 0x40) != 0 && $composer.i(uiState));
            Object it = $composer.M();
            P empty = Y.l_2.a;
            if (invalid || it == empty) {
                it = new TaskRunner(13, uiState);
                $composer.g0(it);
            }
            E5.a pageCountProvider = (E5.a) it;
            $composer.q(false);
            G.e_2 pagerState = G.L_2.b(initialPage, pageCountProvider, $composer);
            // The coroutine scope is obtained once, when no holder is stored yet, and wrapped in
            // Y.w_2. Later calls read the same scope back through its i field, so the callbacks
            // built below share it.
            Object it2 = $composer.M();
            if (it2 == empty) {
                V5.c_2 scope = Y.d_2.z($composer);
                Y.w_2 scopeHolder = new Y.w_2(scope);
                $composer.g0(scopeHolder);
                it2 = scopeHolder;
            }
            V5.c_2 coroutineScope = ((Y.w_2) it2).i;
            $composer.W(1733919735);
            Object it3 = $composer.M();
            if (it3 == empty) {
                // This flag starts false and is stored without a key, so it persists across calls
                // at this position. The same object is handed to ResetFlagCoroutine and to the
                // page content.
                it3 = Y.d_2.M(Boolean.FALSE, P.n);
                $composer.g0(it3);
            }
            Y.W_2 mutableState = (Y.W_2) it3;
            $composer.q(false);
            $composer.W(1733921933);
            // ReaderStart gets the pager state and the view model and goes to Y.d_2.f keyed on
            // pagerState. It is rebuilt when $composer.g(pagerState) or
            // $composer.i(readerViewModel) is true.
            boolean invalid2 = $composer.g(pagerState) | $composer.i(readerViewModel);
            Object it4 = $composer.M();
            if (invalid2 || it4 == empty) {
                it4 = new ReaderStart(pagerState, readerViewModel, null);
                $composer.g0(it4);
            }
            E5.e_2 startEffect = (E5.e_2) it4;
            $composer.q(false);
            Y.d_2.f(startEffect, $composer, pagerState);
            Integer currentPage = pagerState.i();
            $composer.W(1733927463);
            Object it5 = $composer.M();
            if (it5 == empty) {
                it5 = new ResetFlagCoroutine(mutableState, null);
                $composer.g0(it5);
            }
            E5.e_2 resetEffect = (E5.e_2) it5;
            $composer.q(false);
            // The ResetFlagCoroutine object is built only once, yet Y.d_2.f is keyed on the boxed
            // current page. The key follows page changes while the same object holding
            // mutableState is reused.
            Y.d_2.f(resetEffect, $composer, currentPage);
            k0.n_2 modifierCompanion = k0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // Scrolling input is the inverse of the shared flag: true in mutableState sends false
            // to horizontalPager, and false sends true.
            boolean userScrollEnabled = !(Boolean) mutableState.getValue();
            $composer.W(1733934779);
            Object it6 = $composer.M();
            if (it6 == empty) {
                it6 = new IndexedLambda(19);
                $composer.g0(it6);
            }
            E5.c_2 pageKey = (E5.c_2) it6;
            $composer.q(false);
            g0.a horizontalPagerContent = g0.f_2.b(1040167327,
                    new PagerContentLambda(uiState, pagerState, visible, (X5.c_2) coroutineScope, (G5.a_2) onBack, mutableState), $composer);
            // $dirty2 << 21 & 0x70000000 moves visible's slot (bits 7–9) to bits 28–30 of the
            // first change value passed to horizontalPager. 0x6030 adds constant bits.
            widgets.Widgets.horizontalPager(pagerState, fillMaxSize, null, null, 1, 0.0F, null, null, userScrollEnabled, visible, pageKey, null, null,
                    horizontalPagerContent, $composer, $dirty2 << 21 & 0x70000000 | 0x6030, 3078, 6380);
            G_2 pager = pagerState;
            // Bottom bar with the page slider and the page counter
            k0.q_2 modifierA = androidx.compose.foundation.layout.a.l(k0.a.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e(boxScope.a(modifierCompanion,
                    k0.b_2.p), 1.0F), K_2.d(3423209994L), K_2.a_2), new U_2(3, 4)), 16, 6);
            k0.g_2 centerHorizontally = k0.b_2.v;
            C.A_2 columnPolicy = C.y_2.a(C.k_2.c, centerHorizontally, $composer, 48);
            int compositeKey = $composer.P_2;
            g0_2 localMap = $composer.n();
            k0.q_2 materialized = k0.a.c($composer, modifierA);
            J0.k_2.a_2.getClass();
            J0.i constructor = J0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Y.d_2.W(J0.j_2.f, $composer, columnPolicy);
            Y.d_2.W(J0.j_2.e, $composer, localMap);
            J0.h_2 setCompositeKey = J0.j_2.g;
            if ($composer.O || !F5.k_2.a($composer.M(), compositeKey)) {
                android.support.v4.media.c_2.t(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Y.d_2.W(J0.j_2.d, $composer, materialized);
            $composer.W(879427792);
            // The W(879427792) group is opened and closed by q(false) whether or not pageCount
            // exceeds 1, so a document of 0 or 1 pages shows only the counter.
            int pageCount = uiState.pageCount;
            if (pageCount > 1) {
                $composer.W(879428825);
                Object it7 = $composer.M();
                if (it7 == empty) {
                    // The slider's own value starts at -1 and is stored without a key, so it
                    // persists across calls. ZoomStateCallback and ProgressLambda both receive
                    // this same state.
                    it7 = Y.d_2.K(-1.0F);
                    $composer.g0(it7);
                }
                Z_2 sliderValue = (Z_2) it7;
                $composer.q(false);
                // A negative slider value means the slider is not being dragged
                float value = sliderValue.i() >= 0.0F ? sliderValue.i() : pager.i();
                // Example: pageCount 12 gives the range 0.0 to 11.0. With sliderValue at -1 and
                // the pager on index 4, the slider shows 4.0; once a drag has put 7.5 into
                // sliderValue, that value is shown instead.
                kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.0F, pageCount - 1);
                $composer.W(879446677);
                // GraphicsMirrorLambda captures visible, so it is rebuilt only when visible's slot
                // holds 256. The resulting layer modifier applies to the slider alone.
                boolean invalidSlots = ($dirty2 & 0x380) == 256;
                Object it8 = $composer.M();
                if (invalidSlots || it8 == empty) {
                    it8 = new GraphicsMirrorLambda(0, visible);
                    $composer.g0(it8);
                }
                E5.c_2 layerBlock = (E5.c_2) it8;
                $composer.q(false);
                k0.q_2 sliderModifier = androidx.compose.ui.graphics.a.a(modifierCompanion, layerBlock);
                $composer.W(879435557);
                Object it9 = $composer.M();
                if (it9 == empty) {
                    it9 = new ZoomStateCallback(sliderValue, 1);
                    $composer.g0(it9);
                }
                E5.c_2 onValueChange = (E5.c_2) it9;
                $composer.q(false);
                $composer.W(879437601);
                boolean invalid3 = $composer.i(coroutineScope) | $composer.g(pager);
                Object it10 = $composer.M();
                if (invalid3 || it10 == empty) {
                    // ProgressLambda, the finished-sliding callback, receives the scope,
                    // sliderValue and the pager. It is rebuilt when $composer.i(coroutineScope) or
                    // $composer.g(pager) is true.
                    it10 = new ProgressLambda(coroutineScope, sliderValue, pager, 12);
                    $composer.g0(it10);
                }
                E5.a onValueChangeFinished = (E5.a) it10;
                $composer.q(false);
                N3_2.b(value, onValueChange, sliderModifier, false, range, onValueChangeFinished, null, null, $composer, 48, 424);
            }
            $composer.q(false);
            // pager.i() + 1 is added as numbers before any string joins, because Java evaluates +
            // left to right: index 0 of a 12-page document reads "1 / 12". The counter is composed
            // for any pageCount.
            F4_2.b(pager.i() + 1 + " / " + pageCount, null, r0.u_2.b(0.85F, r0.u_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, $composer, 384, 0, 131066);
            $composer.q(true);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The holder gets uiState, visible, readerViewModel, onBack and the original $changed.
            // The b_2.a instance is not captured, since it is read as a fixed value at the top.
            endRestartGroup.d = new ContentRecomposer(uiState, visible, readerViewModel, (G5.a_2) onBack, $changed);
        }
    }

    /**
     * Reader screen. It resolves ReaderViewModel, collects its uiState and reverseLayout, and
     * fills a box with background r0.u_2.b. The box composes R2_2.a while loading, an error column
     * with retry and back C1_2.b calls when an error is set, and ReaderPager otherwise. On top,
     * while barsVisible is true, comes a row with a back C1_2.g, the title and a toggle C1_2.g.
     */
    public static final void ScreenScaffold(E5.a onBack, ReaderViewModel readerViewModel, Y.p_2 $composer, int $changed) {
        F5.k_2.f(onBack, "onBack");
        $composer.Y(-807927750);
        // onBack takes bits 1–3 and the view model slot is forced to 0x10. With onBack's check
        // false the value is $changed | 18, which the 0x13 test below accepts when bit 0 of
        // $changed is clear.
        int $dirty = $changed | ($composer.i(onBack) ? 4 : 2) | 0x10;
        ReaderViewModel readerViewModel2;
        if (($dirty & 0x13) == 18 && $composer.D()) {
            $composer.Q();
            readerViewModel2 = readerViewModel;
        } else {
            $composer.S();
            int $dirty2;
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.Q();
                $dirty2 = $dirty & ~0x70;
                readerViewModel2 = readerViewModel;
            } else {
                $composer.X(1890788296);
                c0_2 owner = T1.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.Y_2 factory = android.support.v4.media.session.b_2.q(owner, $composer);
                $composer.X(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f() : S1.a.c;
                W_2 viewModel = helpers.ComposeHelpers.viewModel(ReaderViewModel.class, owner, factory, extras, $composer);
                $composer.q(false);
                $composer.q(false);
                readerViewModel2 = (ReaderViewModel) (Object) viewModel;
                $dirty2 = $dirty & ~0x70;
            }
            $composer.r();
            O0_2 uiState = N5.k_2.o(readerViewModel2.uiState, $composer);
            // keepScreenOn holds the collected reverseLayout value. It is passed as ReaderPager's
            // visible argument and feeds both the action and the icon of the top row toggle.
            Y.W_2 keepScreenOn = N5.k_2.o(readerViewModel2.reverseLayout, $composer);
            $composer.W(-960603489);
            Object it = $composer.M();
            P empty = Y.l_2.a;
            // barsVisible starts true and is stored without a key, so it persists across calls.
            // The BooleanStateAction built over it is what ReaderPager receives.
            if (it == empty) {
                it = Y.d_2.M(Boolean.TRUE, P.n);
                $composer.g0(it);
            }
            Y.W_2 barsVisible = (Y.W_2) it;
            $composer.q(false);
            View view = (View) $composer.l(AndroidCompositionLocals_androidKt.f);
            q5.z_2 unit = q5.z_2.a;
            $composer.W(-960599082);
            // KeepScreenOnEffect is rebuilt only when $composer.i(view) is true, then given to
            // Y.d_2.c with the constant q5.z_2.a key.
            boolean invalid = $composer.i(view);
            Object it2 = $composer.M();
            if (invalid || it2 == empty) {
                it2 = new KeepScreenOnEffect(view, 2);
                $composer.g0(it2);
            }
            E5.c_2 effect = (E5.c_2) it2;
            $composer.q(false);
            Y.d_2.c(unit, effect, $composer);
            k0.n_2 modifierCompanion = k0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            long black = r0.u_2.b;
            androidx.compose.ui.graphics.Shape rectangleShape = K_2.a_2;
            k0.q_2 boxModifier = (k0.q_2) androidx.compose.foundation.a.b(fillMaxSize, black, rectangleShape);
            I_2 boxPolicy = C.r_2.e(k0.b_2.i, false);
            int compositeKey = $composer.P_2;
            g0_2 localMap = $composer.n();
            k0.q_2 materialized = k0.a.c($composer, boxModifier);
            J0.k_2.a_2.getClass();
            J0.i constructor = J0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.h_2 setMeasurePolicy = J0.j_2.f;
            Y.d_2.W(setMeasurePolicy, $composer, boxPolicy);
            J0.h_2 setLocalMap = J0.j_2.e;
            Y.d_2.W(setLocalMap, $composer, localMap);
            J0.h_2 setCompositeKey = J0.j_2.g;
            if ($composer.O || !F5.k_2.a($composer.M(), compositeKey)) {
                android.support.v4.media.c_2.t(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.W(setModifier, $composer, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Loading is tested first, so a state that is loading and also carries an error shows
            // only the loading view. The error column appears only once loading is false.
            boolean loading = ((ReaderUiState) uiState.getValue()).loading;
            k0.i center = k0.b_2.m;
            if (loading) {
                $composer.W(2136315992);
                R2_2.a(boxScope.a(modifierCompanion, center), 0L, 0.0F, 0L, 0, $composer, 0, 30);
                $composer.q(false);
            } else if (((ReaderUiState) uiState.getValue()).error != null) {
                $composer.W(2136319362);
                k0.q_2 errorModifier = androidx.compose.foundation.layout.a.k(boxScope.a(modifierCompanion, center), 32);
                k0.g_2 centerHorizontally = k0.b_2.v;
                C.A_2 columnPolicy = C.y_2.a(C.k_2.c, centerHorizontally, $composer, 48);
                int compositeKey2 = $composer.P_2;
                g0_2 localMap2 = $composer.n();
                k0.q_2 materialized2 = k0.a.c($composer, errorModifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor);
                } else {
                    $composer.j0();
                }
                Y.d_2.W(setMeasurePolicy, $composer, columnPolicy);
                Y.d_2.W(setLocalMap, $composer, localMap2);
                if ($composer.O || !F5.k_2.a($composer.M(), compositeKey2)) {
                    android.support.v4.media.c_2.t(compositeKey2, $composer, compositeKey2, setCompositeKey);
                }
                Y.d_2.W(setModifier, $composer, materialized2);
                PdfError pdfError = ((ReaderUiState) uiState.getValue()).error;
                String message;
                if (pdfError == null) {
                    message = null;
                } else {
                    // Both a null error and a null result from CloseableUtils.resolve end up as
                    // the empty string, so F4_2.b never receives null.
                    message = textres.CloseableUtils.resolve(pdfError, $composer);
                }
                String errorText = message == null ? "" : message;
                F4_2.b(errorText, null, r0.u_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                k0.q_2 rowModifier = androidx.compose.foundation.layout.a.o(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
                w0_2 rowPolicy = u0_2.b(C.k_2.a, k0.b_2.r, $composer, 0);
                int compositeKey3 = $composer.P_2;
                g0_2 localMap3 = $composer.n();
                k0.q_2 materialized3 = k0.a.c($composer, rowModifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor);
                } else {
                    $composer.j0();
                }
                Y.d_2.W(setMeasurePolicy, $composer, rowPolicy);
                Y.d_2.W(setLocalMap, $composer, localMap3);
                if ($composer.O || !F5.k_2.a($composer.M(), compositeKey3)) {
                    android.support.v4.media.c_2.t(compositeKey3, $composer, compositeKey3, setCompositeKey);
                }
                Y.d_2.W(setModifier, $composer, materialized3);
                $composer.W(1948916835);
                boolean invalid2 = $composer.i(readerViewModel2);
                Object it3 = $composer.M();
                if (invalid2 || it3 == empty) {
                    // The retry action is a reference to ReaderViewModel's load method on
                    // readerViewModel2. It is rebuilt when $composer.i(readerViewModel2) is true
                    // and is cast to E5.a before use.
                    ActionReference loadReference = new ActionReference(0, readerViewModel2, ReaderViewModel.class, "load", "load()V", 0, 27);
                    $composer.g0(loadReference);
                    it3 = loadReference;
                }
                F5.i onRetry = (F5.i) it3;
                $composer.q(false);
                C1_2.b((E5.a) onRetry, null, false, null, null, null, null, null, ComposableSingletons.retryButtonContent, $composer, 805306368, 510);
                // $dirty2 & 0xe forwards onBack's slot bits to the second button, combined with
                // the constant 0x30000030.
                C1_2.b(onBack, androidx.compose.foundation.layout.a.o(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14), false, null, null,
                        null, null, null, ComposableSingletons.backButtonContent, $composer, $dirty2 & 0xe | 0x30000030, 508);
                // These three calls close, in reverse order of opening, the row, the error column
                // and the W(2136319362) group.
                $composer.q(true);
                $composer.q(true);
                $composer.q(false);
            } else {
                $composer.W(2136335145);
                ReaderUiState readerUiState = (ReaderUiState) uiState.getValue();
                boolean booleanValue = (Boolean) keepScreenOn.getValue();
                $composer.W(2136336415);
                Object it3 = $composer.M();
                if (it3 == empty) {
                    // ReaderPager's onBack parameter receives this BooleanStateAction over
                    // barsVisible, not the screen's onBack. The screen's onBack is used only by
                    // the back buttons in the error column and the top row.
                    it3 = new BooleanStateAction(barsVisible, 10);
                    $composer.g0(it3);
                }
                E5.a onTap = (E5.a) it3;
                $composer.q(false);
                // 24582 is 0x6006, with bits 1–2 and 13–14 set. ReaderPager therefore skips its
                // own checks of the b_2.a instance and of onBack and keeps these slot values.
                ReaderPager(readerUiState, booleanValue, readerViewModel2, onTap, $composer, 24582);
                $composer.q(false);
            }
            $composer.W(2136339237);
            // The top row is composed after the content inside the same box, and only while
            // barsVisible holds true.
            if ((Boolean) barsVisible.getValue()) {
                // Top bar with back button, title and direction toggle
                float weight = 1.0F;
                k0.q_2 barModifier = C.c_2.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                        K_2.d(3423209994L), rectangleShape));
                float padding = 4;
                k0.q_2 paddedModifier = androidx.compose.foundation.layout.a.l(barModifier, padding, padding);
                k0.h_2 centerVertically = k0.b_2.s;
                w0_2 rowPolicy = u0_2.b(C.k_2.a, centerVertically, $composer, 48);
                int compositeKey2 = $composer.P_2;
                g0_2 localMap2 = $composer.n();
                k0.q_2 materialized2 = k0.a.c($composer, paddedModifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor);
                } else {
                    $composer.j0();
                }
                Y.d_2.W(setMeasurePolicy, $composer, rowPolicy);
                Y.d_2.W(setLocalMap, $composer, localMap2);
                if ($composer.O || !F5.k_2.a($composer.M(), compositeKey2)) {
                    android.support.v4.media.c_2.t(compositeKey2, $composer, compositeKey2, setCompositeKey);
                }
                Y.d_2.W(setModifier, $composer, materialized2);
                C1_2.g(onBack, null, false, null, ComposableSingletons.backIcon, $composer, $dirty2 & 0xe | 0x30000, 30);
                String title = ((ReaderUiState) uiState.getValue()).title;
                if (title == null) {
                    title = "";
                }
                long white = r0.u_2.c;
                // With the constant 1.0F this test never throws. The weight given to
                // LayoutWeightElement is 1.0, since 1.0F is not above Float.MAX_VALUE.
                if (!(1.0F > 0.0)) {
                    String errorMessage = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(errorMessage.toString());
                }
                F4_2.b(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), white, 0L, null,
                        null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 384, 3120, 120824);
                $composer.W(-562900401);
                // The toggle action ViewModelActions(readerViewModel2, 21, keepScreenOn) is
                // rebuilt when $composer.i(readerViewModel2) or $composer.g(keepScreenOn) is true.
                // Its icon comes from LibraryContent over the same keepScreenOn state.
                boolean invalid3 = $composer.i(readerViewModel2) | $composer.g(keepScreenOn);
                Object it4 = $composer.M();
                if (invalid3 || it4 == empty) {
                    it4 = new ViewModelActions(readerViewModel2, 21, keepScreenOn);
                    $composer.g0(it4);
                }
                E5.a onToggle = (E5.a) it4;
                $composer.q(false);
                C1_2.g(onToggle, null, false, null, g0.f_2.b(-915227007, new LibraryContent(keepScreenOn, 11), $composer), $composer, 196608, 30);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // SwitchAction gets the resolved readerViewModel2 rather than the parameter, along
            // with the original $changed.
            endRestartGroup.d = new SwitchAction(onBack, readerViewModel2, $changed, 20);
        }
    }

    /**
     * Main tabbed screen. Tabs come from appInfoViewModel.visibleTabs, with BOOK_DROP removed for
     * users without access. Routes, a cached default route, a selected route and a title are
     * derived from them and from the current back stack entry, then handed to Z2_2.a in two
     * content blocks built from app.nav classes. Screen width sets wideScreen and showSidebar, and
     * showSidebar goes with a second navigation controller to BookClickHandler.
     */
    public static final void MainScaffold(AuthUser user, E5.a onSignOut, E5.c_2 onOpenReader, E5.c_2 onOpenPdf, E5.c_2 onOpenComic,
            E5.c_2 onListen, E5.a onOpenPlayer, AppInfoViewModel appInfoViewModel, Y.p_2 $composer, int $changed) {
        F5.k_2.f(user, "user");
        F5.k_2.f(onSignOut, "onSignOut");
        F5.k_2.f(onOpenReader, "onOpenReader");
        F5.k_2.f(onOpenPdf, "onOpenPdf");
        F5.k_2.f(onOpenComic, "onOpenComic");
        F5.k_2.f(onListen, "onListen");
        F5.k_2.f(onOpenPlayer, "onOpenPlayer");
        $composer.Y(-873983541);
        AppInfoViewModel appInfoViewModel2;
        // Slots in bit order are user, onSignOut, onOpenReader, onOpenPdf, onOpenComic, onListen
        // and onOpenPlayer, then appInfoViewModel at bits 22–24, forced to 0x400000. Mask 0x492493
        // keeps bit 0 and each slot's low bit. 4793490 (0x492492) requires all eight of those low
        // bits set and bit 0 clear.
        if ((($changed | ($composer.i(user) ? 4 : 2) | ($composer.i(onSignOut) ? 32 : 16) | ($composer.i(onOpenReader) ? 256 : 128)
                | ($composer.i(onOpenPdf) ? 2048 : 1024) | ($composer.i(onOpenComic) ? 16384 : 8192)
                | ($composer.i(onListen) ? 131072 : 65536) | ($composer.i(onOpenPlayer) ? 1048576 : 524288) | 0x400000) & 0x492493)
                == 4793490 && $composer.D()) {
            $composer.Q();
            appInfoViewModel2 = appInfoViewModel;
        } else {
            $composer.S();
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.Q();
                appInfoViewModel2 = appInfoViewModel;
            } else {
                $composer.X(1890788296);
                c0_2 owner = T1.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.Y_2 factory = android.support.v4.media.session.b_2.q(owner, $composer);
                $composer.X(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f() : S1.a.c;
                W_2 viewModel = helpers.ComposeHelpers.viewModel(AppInfoViewModel.class, owner, factory, extras, $composer);
                $composer.q(false);
                $composer.q(false);
                appInfoViewModel2 = (AppInfoViewModel) (androidx.lifecycle.ViewModel) viewModel;
            }
            $composer.r();
            Iterable visibleTabs = (List) N5.k_2.o(appInfoViewModel2.visibleTabs, $composer).getValue();
            $composer.W(-80420659);
            // A null tab list composes only C.r_2.a with the FillElement modifier, closes the
            // W(-80420659) group and registers the holder with variant 0. The method then returns
            // before any navigation controller is created.
            if (visibleTabs == null) {
                C.r_2.a(androidx.compose.foundation.layout.d_2.c, $composer, 6);
                $composer.q(false);
                k0_2 endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new AuthRouteContent(user, onSignOut, onOpenReader, onOpenPdf, onOpenComic, onListen, onOpenPlayer,
                            appInfoViewModel2, $changed, 0);
                    return;
                }
                return;
            }
            $composer.q(false);
            boolean canUseBookDrop;
            // Book drop access is granted to superusers, or to any user whose permissions contain
            // "book_dock_access". For superusers the permission lookup does not run.
            if (!user.isSuperuser && !user.permissions.contains("book_dock_access")) {
                canUseBookDrop = false;
            } else {
                canUseBookDrop = true;
            }
            List defaultTabs = BottomTabs.defaultTabs;
            ArrayList allowedTabs = new ArrayList<>();
            // Filtering keeps the visible order and removes only NavTab.BOOK_DROP, and only when
            // access is missing.
            for (Object element : visibleTabs) {
                NavTab tab = (NavTab) element;
                if (!canUseBookDrop && tab == NavTab.BOOK_DROP) {
                    continue;
                }
                allowedTabs.add(element);
            }
            // If filtering leaves nothing, BottomTabs.defaultTabs is used as it is, without the
            // BOOK_DROP filter.
            List tabs = allowedTabs.isEmpty() ? BottomTabs.defaultTabs : allowedTabs;
            // Example: a user without access whose visible tabs are only BOOK_DROP ends with
            // allowedTabs empty and gets the default tabs unfiltered. The route strings of
            // whichever list is used are then gathered into routes for the selection test below.
            ArrayList routeList = new ArrayList<>(r5.n_2.F(tabs, 10));
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                routeList.add(((NavTab) iterator.next()).route);
            }
            Set routes = r5.l_2.o0(routeList);
            // filterTabs is applied to the chosen list again with canUseBookDrop, and its result,
            // not tabs, is what otherTabs is built from. tabs itself still goes to both content
            // blocks.
            ArrayList arrangedTabs = BottomTabs.filterTabs(tabs, canUseBookDrop);
            // Tabs other than "you" are reachable from the "you" screen
            ArrayList otherTabs = new ArrayList<>();
            for (Object element : arrangedTabs) {
                if ((NavTab) element != NavTab.YOU) {
                    otherTabs.add(element);
                }
            }
            $composer.W(-80410382);
            Object it = $composer.M();
            P empty = Y.l_2.a;
            // The default route is computed from r5.l_2.Q(tabs) only on the first call and stored
            // without a key. Later changes to tabs leave defaultRoute unchanged.
            if (it == empty) {
                it = ((NavTab) r5.l_2.Q(tabs)).route;
                $composer.g0(it);
            }
            String defaultRoute = (String) it;
            $composer.q(false);
            c3.B_2 navController = N1.r_2.a0(new c3.Q[0], $composer);
            int screenWidthDp = ((Configuration) $composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // Width thresholds: 600dp or more sets wideScreen, and showSidebar also needs 840dp.
            // Example: a 700dp screen is wide but never shows the sidebar, while a 900dp screen
            // needs r5.l_2.M to accept currentRoute against SIDEBAR_ROUTES.
            boolean wideScreen = screenWidthDp >= 600;
            c3.B_2 sidebarNavController = N1.r_2.a0(new c3.Q[0], $composer);
            Y.W_2 versionCode = N5.k_2.o(appInfoViewModel2.versionCode, $composer);
            O0_2 currentEntry = Y.d_2.w(navController.D, null, null, $composer, 48, 2);
            c3.l_2 entry = (c3.l_2) currentEntry.getValue();
            c3.w_2 destination;
            String currentRoute;
            // currentRoute is null when there is no back stack entry or the entry's destination
            // field j is null. Otherwise it is that destination's o field.
            if (entry != null && (destination = entry.j) != null) {
                currentRoute = destination.o;
            } else {
                currentRoute = null;
            }
            boolean isBookDetail = F5.k_2.a(currentRoute, "book/{id}");
            Set sidebarRoutes = RouteNames.SIDEBAR_ROUTES;
            boolean showSidebar;
            if (screenWidthDp >= 840 && r5.l_2.M((Iterable) RouteNames.SIDEBAR_ROUTES, currentRoute)) {
                showSidebar = true;
            } else {
                showSidebar = false;
            }
            $composer.W(-80382906);
            boolean invalid = $composer.i(navController);
            Object it2 = $composer.M();
            if (invalid || it2 == empty) {
                it2 = new NavigationRouteLambda(navController, 4);
                $composer.g0(it2);
            }
            E5.c_2 navigate = (E5.c_2) it2;
            $composer.q(false);
            $composer.W(-80376219);
            // BookClickHandler captures showSidebar, the sidebar controller and navigate. It is
            // rebuilt when $composer.h(showSidebar), $composer.i(sidebarNavController) or
            // $composer.g(navigate) is true.
            boolean invalid2 = $composer.h(showSidebar) | $composer.i(sidebarNavController) | $composer.g(navigate);
            Object it3 = $composer.M();
            if (invalid2 || it3 == empty) {
                it3 = new BookClickHandler(showSidebar, sidebarNavController, navigate);
                $composer.g0(it3);
            }
            E5.c_2 onBookClick = (E5.c_2) it3;
            $composer.q(false);
            $composer.W(-80363186);
            boolean invalid3 = $composer.i(navController);
            Object it4 = $composer.M();
            if (invalid3 || it4 == empty) {
                // EntityNavigator is built twice from the same controller, variant 0 for
                // onOpenAuthor and variant 1 for onOpenSeries. Each is rebuilt only when
                // $composer.i(navController) is true.
                it4 = new EntityNavigator(navController, 0);
                $composer.g0(it4);
            }
            E5.e_2 onOpenAuthor = (E5.e_2) it4;
            $composer.q(false);
            $composer.W(-80359794);
            boolean invalid4 = $composer.i(navController);
            Object it5 = $composer.M();
            if (invalid4 || it5 == empty) {
                it5 = new EntityNavigator(navController, 1);
                $composer.g0(it5);
            }
            E5.e_2 onOpenSeries = (E5.e_2) it5;
            $composer.q(false);
            boolean hasTab = false;
            // hasTab becomes true only when currentRoute is non-null, is not in routes, and equals
            // the route of some tab in otherTabs. The loop stops at the first match and does not
            // run when otherTabs is empty.
            if (currentRoute != null && !routes.contains(currentRoute) && !otherTabs.isEmpty()) {
                for (Object element : otherTabs) {
                    if (((NavTab) element).route.equals(currentRoute)) {
                        hasTab = true;
                        break;
                    }
                }
            }
            // selectedRoute is currentRoute unless r5.l_2.M(routes, currentRoute) is false and
            // hasTab is true. In that case "you" is selected, so a route reachable only through
            // otherTabs selects "you".
            String selectedRoute = r5.l_2.M((Iterable) routes, currentRoute) || !hasTab ? currentRoute : "you";
            String title;
            // Each fixed tab route maps to its own string resource, and the author and series
            // routes use the entry's "name" argument. Any route not listed gets app_name.
            if (F5.k_2.a(currentRoute, "home")) {
                $composer.W(-80333035);
                title = N5.k_2.J(R.string.tab_home, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "library")) {
                $composer.W(-80330886);
                title = N5.k_2.J(R.string.title_library, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "search")) {
                $composer.W(-80328615);
                title = N5.k_2.J(R.string.title_search, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "notes")) {
                $composer.W(-80326408);
                title = N5.k_2.J(R.string.title_notes, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "you")) {
                $composer.W(-80324298);
                title = N5.k_2.J(R.string.title_you, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "stats")) {
                $composer.W(-80322336);
                title = N5.k_2.J(R.string.title_reading_stats, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "downloads")) {
                $composer.W(-80319940);
                title = N5.k_2.J(R.string.title_downloads, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "bookdrop")) {
                $composer.W(-80317668);
                title = N5.k_2.J(R.string.title_book_drop, $composer);
                $composer.q(false);
            } else if (F5.k_2.a(currentRoute, "settings")) {
                $composer.W(-80315429);
                title = N5.k_2.J(R.string.title_settings, $composer);
                $composer.q(false);
            } else if (!F5.k_2.a(currentRoute, "author/{id}?name={name}") && !F5.k_2.a(currentRoute, "series/{id}?name={name}")) {
                $composer.W(-80310475);
                title = N5.k_2.J(R.string.app_name, $composer);
                $composer.q(false);
            } else {
                $composer.W(-80311331);
                $composer.q(false);
                c3.l_2 entry2 = (c3.l_2) currentEntry.getValue();
                BaseBundle arguments;
                // A missing entry, a missing arguments bundle or a missing "name" key all give an
                // empty title rather than null.
                if (entry2 != null && (arguments = entry2.c()) != null) {
                    title = arguments.getString("name");
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            }
            g0.a topBar = g0.f_2.b(472573111, new RouteContent(isBookDetail, currentRoute, hasTab, title, navController), $composer);
            // app.nav.MainScaffold and app.nav.ScreenScaffold here are classes from app.nav, not
            // this class's methods with the same names. The first receives onOpenPlayer,
            // wideScreen, tabs, selectedRoute and the main controller. The second receives every
            // callback, both controllers, topBar and defaultRoute.
            Z2_2.a(null, null, g0.f_2.b(-646539184, new app.nav.MainScaffold(onOpenPlayer, wideScreen, tabs, selectedRoute, navController), $composer),
                    null, null, 0, 0L, 0L, null,
                    g0.f_2.b(301719706,
                    new app.nav.ScreenScaffold(sidebarNavController, onOpenReader, onOpenPdf, onOpenComic, onListen, onBookClick, onOpenAuthor,
                    onOpenSeries, wideScreen, showSidebar, tabs, selectedRoute, navController, topBar, defaultRoute, user, navigate,
                    versionCode, otherTabs, onSignOut), $composer), $composer, 805306752, 507);
        }
        k0_2 endRestartGroup2 = $composer.v();
        if (endRestartGroup2 != null) {
            // Both paths pass appInfoViewModel2 to AuthRouteContent. Only the trailing variant
            // differs: 0 on the early return and 1 here.
            endRestartGroup2.d = new AuthRouteContent(user, onSignOut, onOpenReader, onOpenPdf, onOpenComic, onListen, onOpenPlayer,
                    appInfoViewModel2, $changed, 1);
        }
    }

    /**
     * Search sheet. The query text lives in a state created once from state.query, or from the
     * empty string when state or its query is null. That state and the callbacks go into
     * IxdeRaSheetContent, which is passed with onDismiss to e2_2.a.
     */
    public static final void SearchOverlay(SearchState state, E5.c_2 onSearch, E5.a onClear, E5.c_2 onJump, E5.a onDismiss, Y.p_2 $composer, int $changed) {
        F5.k_2.f(onSearch, "onSearch");
        F5.k_2.f(onClear, "onClear");
        F5.k_2.f(onJump, "onJump");
        F5.k_2.f(onDismiss, "onDismiss");
        $composer.Y(-1648906026);
        // As in ModalSheet, the last callback (onDismiss, bits 13–15) is never checked, and mask
        // 0x2493 includes bit 13. The 9362 test can therefore match only when the caller sets bit
        // 13 in $changed.
        if ((($changed | ($composer.i(state) ? 4 : 2) | ($composer.i(onSearch) ? 32 : 16) | ($composer.i(onClear) ? 256 : 128)
                | ($composer.i(onJump) ? 2048 : 1024)) & 0x2493) == 9362 && $composer.D()) {
            $composer.Q();
        } else {
            $composer.W(-1046345874);
            Object it = $composer.M();
            if (it == Y.l_2.a) {
                String initialQuery;
                // state is read only here, when no query state exists yet. A later state with a
                // different query does not replace text already stored.
                if (state != null) {
                    initialQuery = state.query;
                } else {
                    initialQuery = null;
                }
                it = Y.d_2.M(initialQuery == null ? "" : initialQuery, P.n);
                $composer.g0(it);
            }
            Y.W_2 query = (Y.W_2) it;
            $composer.q(false);
            e2_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    g0.f_2.b(-1948079309, new IxdeRaSheetContent(onSearch, state, onJump, query, onClear), $composer), $composer, 6, 4094);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SearchOverlayUpdater(state, onSearch, onClear, onJump, onDismiss, $changed, 3);
        }
    }

    /**
     * Shows one comic page image loaded from the API inside a box that handles transform and
     * pointer gestures. Scale, offset and content size are kept as state: scale starts at 1, and
     * offset and size start at the boxed value of 0L. The gesture handlers, InitialZoomEffect, the
     * size tracker and the image's layer block all receive these same state objects.
     */
    public static final void ComicPage(int fileId, int pageIndex, boolean isZoomedIn, E5.c_2 onZoomChange, E5.c_2 onPanChange, Y.p_2 $composer, int $changed) {
        $composer.Y(1885271166);
        int $dirty;
        if (($changed & 6) == 0) {
            // Each slot is checked only when the caller left its bits empty. fileId takes bits
            // 1–3, pageIndex 4–6, isZoomedIn 7–9, onZoomChange 10–12 and onPanChange 13–15.
            $dirty = ($composer.e(fileId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(pageIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(isZoomedIn) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onZoomChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onPanChange) ? 16384 : 8192;
        }
        if (($dirty & 0x2493) == 9362 && $composer.D()) {
            $composer.Q();
        } else {
            ApiUrls apiUrls = (ApiUrls) $composer.l(ApiLocals.LocalApiUrls);
            // Both callbacks go through Y.d_2.S, and the key tests below compare these holders
            // with $composer.g rather than the callbacks themselves.
            Y.W_2 panChange = Y.d_2.S(onPanChange, $composer);
            Y.W_2 zoomChange = Y.d_2.S(onZoomChange, $composer);
            $composer.W(119527788);
            Object it = $composer.M();
            P empty = Y.l_2.a;
            if (it == empty) {
                // The scale state begins at 1.0F and is stored without a key, so a new fileId or
                // pageIndex at the same position keeps it. InitialZoomEffect is the part here
                // keyed on zoom.
                it = Y.d_2.K(1.0F);
                $composer.g0(it);
            }
            Z_2 scale = (Z_2) it;
            Object it2 = android.support.v4.media.c_2.h(119529552, $composer, false);
            P neverEqual = P.n;
            if (it2 == empty) {
                it2 = Y.d_2.M(q0.c_2.box(0L), neverEqual);
                $composer.g0(it2);
            }
            Y.W_2 offset = (Y.W_2) it2;
            Object it3 = android.support.v4.media.c_2.h(119531402, $composer, false);
            if (it3 == empty) {
                it3 = Y.d_2.M(e1.j_2.box(0L), neverEqual);
                $composer.g0(it3);
            }
            Y.W_2 contentSize = (Y.W_2) it3;
            $composer.q(false);
            $composer.W(119542413);
            boolean invalid = $composer.g(zoomChange);
            Object it4 = $composer.M();
            if (invalid || it4 == empty) {
                // ZoomGestureHandler is rebuilt only when $composer.g(zoomChange) is true. The
                // scale, offset and size states it receives are the same objects each time.
                it4 = new ZoomGestureHandler(scale, offset, contentSize, zoomChange);
                $composer.g0(it4);
            }
            E5.f_2 onTransform = (E5.f_2) it4;
            $composer.q(false);
            Y.W_2 transformUpdate = Y.d_2.S(onTransform, $composer);
            Object it5 = $composer.M();
            if (it5 == empty) {
                // The TransformableState is created once and never replaced at this position. It
                // receives transformUpdate, the holder made from the current onTransform, rather
                // than onTransform itself.
                I0_2 onTransformation = new I0_2(11, transformUpdate);
                androidx.compose.foundation.gestures.TransformableState transformState = androidx.compose.foundation.gestures.TransformableStateKt.TransformableState((kotlin.jvm.functions.Function3) onTransformation);
                $composer.g0(transformState);
                it5 = transformState;
            }
            androidx.compose.foundation.gestures.TransformableState transformState = (androidx.compose.foundation.gestures.TransformableState) it5;
            Boolean zoomKey = isZoomedIn;
            $composer.W(119551976);
            // InitialZoomEffect captures isZoomedIn and is rebuilt when that slot holds 256. It is
            // then passed to Y.d_2.f keyed on the boxed isZoomedIn.
            boolean invalid2 = ($dirty & 0x380) == 256;
            Object it6 = $composer.M();
            if (invalid2 || it6 == empty) {
                it6 = new InitialZoomEffect(isZoomedIn, scale, offset, null);
                $composer.g0(it6);
            }
            E5.e_2 zoomEffect = (E5.e_2) it6;
            $composer.q(false);
            Y.d_2.f(zoomEffect, $composer, zoomKey);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            q5.z_2 unit = q5.z_2.a;
            $composer.W(119558441);
            boolean invalid3 = $composer.g(zoomChange) | $composer.g(panChange);
            Object it7 = $composer.M();
            if (invalid3 || it7 == empty) {
                // ObserveStates is the pointer block passed to D0.F_2.a with the constant q5.z_2.a
                // key. It is rebuilt when $composer.g(zoomChange) or $composer.g(panChange) is
                // true.
                it7 = new ObserveStates(scale, offset, contentSize, zoomChange, panChange, null);
                $composer.g0(it7);
            }
            E5.e_2 pointerBlock = (E5.e_2) it7;
            $composer.q(false);
            k0.q_2 pointerModifier = D0.F_2.a(fillElement, unit, pointerBlock);
            $composer.W(119585081);
            Object it8 = $composer.M();
            if (it8 == empty) {
                it8 = new ZoomStateCallback(scale, 0);
                $composer.g0(it8);
            }
            E5.c_2 canPan = (E5.c_2) it8;
            $composer.q(false);
            // The box modifier chains the pointer block, the transformable state and canPan, a
            // ZoomStateCallback over scale that is created once.
            k0.q_2 gestureModifier = androidx.compose.foundation.gestures.a.d(pointerModifier, transformState, canPan);
            I_2 boxPolicy = C.r_2.e(k0.b_2.m, false);
            int compositeKey = $composer.P_2;
            g0_2 localMap = $composer.n();
            k0.q_2 materialized = k0.a.c($composer, gestureModifier);
            J0.k_2.a_2.getClass();
            J0.i constructor = J0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Y.d_2.W(J0.j_2.f, $composer, boxPolicy);
            Y.d_2.W(J0.j_2.e, $composer, localMap);
            J0.h_2 setCompositeKey = J0.j_2.g;
            if ($composer.O || !F5.k_2.a($composer.M(), compositeKey)) {
                android.support.v4.media.c_2.t(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Y.d_2.W(J0.j_2.d, $composer, materialized);
            // Example: fileId 42 and pageIndex 0 give the base URL followed by
            // "/cbz/files/42/pages/0". The content description uses the one-based page number 1.
            String url = apiUrls.apiBaseUrl() + "/cbz/files/" + fileId + "/pages/" + pageIndex;
            String contentDescription = N5.k_2.K(R.string.page, new Object[]{pageIndex + 1}, $composer);
            N_2 contentScale = H0.i.b;
            $composer.W(1885154388);
            Object it9 = $composer.M();
            if (it9 == empty) {
                // SizeTracker is created once over contentSize, the same state object given to
                // ZoomGestureHandler and ObserveStates.
                it9 = new SizeTracker(contentSize, 17);
                $composer.g0(it9);
            }
            E5.c_2 onSizeChanged = (E5.c_2) it9;
            $composer.q(false);
            k0.q_2 sizeModifier = androidx.compose.ui.layout.a.e(fillElement, onSizeChanged);
            $composer.W(1885155992);
            Object it10 = $composer.M();
            if (it10 == empty) {
                // The layer block PdfActionHandler(scale, 11, offset) is created once and holds
                // the state objects, not their current values.
                it10 = new PdfActionHandler(scale, 11, offset);
                $composer.g0(it10);
            }
            E5.c_2 layerBlock = (E5.c_2) it10;
            $composer.q(false);
            L3.p_2.b(url, contentDescription, androidx.compose.ui.graphics.a.a(sizeModifier, layerBlock), contentScale, $composer, 1573248);
            $composer.q(true);
        }
        k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComicPageUpdater(fileId, pageIndex, isZoomedIn, onZoomChange, onPanChange, $changed);
        }
    }

    // Keeps the offset within the area the scaled content extends past its bounds
    public static final long clampOffset(Y.W_2 contentSize, long offset, float scale) {
        // The packed size keeps width in its upper 32 bits and height in its lower 32; each is
        // read as an int, then widened to float. Each limit is half of what scale adds to that
        // dimension. Example: width 1000 at scale 2.0 gives maxX 1000 × 1.0 / 2 = 500, so x is
        // passed to N1.r_2.i with -500 and 500.
        float width = (int) (((e1.j_2) contentSize.getValue()).a >> 32);
        float extraScale = scale - 1.0F;
        float maxX = width * extraScale / 2.0F;
        float maxY = (int) (((e1.j_2) contentSize.getValue()).a & 0xffffffffL) * extraScale / 2.0F;
        return CompatUtils.packOffset(N1.r_2.i(q0.c_2.e(offset), -maxX, maxX), N1.r_2.i(q0.c_2.f(offset), -maxY, maxY));
    }

    /**
     * Returns true only when the u flags tested on the node and on its coordinates are both true
     * and the pointer lies in the rectangle from nodeCoordinates.O(0L) to that point plus the
     * size, edges included. Width is read from the size's upper 32 bits and height from its lower
     * 32. Example: top-left (10, 20) and size 100 × 50 accept x from 10 to 110 and y from 20 to
     * 70.
     */
    public static final boolean isPointInBounds(n0.c_2 node, long pointerPosition) {
        if (((k0.p_2) node).i_2.u) {
            J0.u_2 nodeCoordinates = (J0.u_2) J0.f_2.v(node).E.c;
            if (nodeCoordinates.R.u) {
                long nodeSizePx = nodeCoordinates.k;
                long topLeft = nodeCoordinates.O(0L);
                float left = q0.c_2.e(topLeft);
                float top = q0.c_2.f(topLeft);
                float bottom = (int) (nodeSizePx & 0xffffffffL) + top;
                float x = q0.c_2.e(pointerPosition);
                if (left <= x && x <= (int) (nodeSizePx >> 32) + left) {
                    float y = q0.c_2.f(pointerPosition);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Throws NullPointerException with str as its message when obj is null. Any other value
     * returns with no effect.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Builds the notification and x3.n_2 result for one file download. The "downloads" channel is
     * created only when a NotificationManager is available and no channel with that id exists. It
     * is created with importance 2, the platform's IMPORTANCE_LOW value.
     */
    public static x3.n_2 buildDownloadNotification(Context context, int fileId, String title, Float progress) {
        F5.k_2.f(context, "context");
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel("downloads") == null) {
            NotificationChannel channel = new NotificationChannel("downloads",
                    context.getString(R.string.notif_channel_downloads), 2);
            channel.setDescription(context.getString(R.string.notif_channel_downloads_desc));
            manager.createNotificationChannel(channel);
        }
        Integer percent;
        if (progress != null) {
            // progress is a fraction: 0.456f becomes 45 because the int cast truncates, and that
            // value goes to N1.r_2.j with bounds 0 and 100. A null progress leaves percent null.
            percent = N1.r_2.j((int) (progress.floatValue() * 100), 0, 100);
        } else {
            percent = null;
        }
        l1.e_2 builder = new l1.e_2(context, "downloads");
        builder.t.icon = android.R.drawable.stat_sys_download;
        builder.e = l1.e_2.b(title);
        String text;
        // With a percent, the text is notif_downloading_percent filled with it. With no percent,
        // or if that lookup yields null, the plain notif_downloading string is used.
        if (percent == null || (text = context.getString(R.string.notif_downloading_percent,
                Integer.valueOf(percent.intValue()))) == null) {
            text = context.getString(R.string.notif_downloading);
            F5.k_2.e(text, "getString(...)");
        }
        builder.f = l1.e_2.b(text);
        // Without a percent, setProgress gets (100, 0, true); with 45 it gets (100, 45, false).
        int progressValue = percent != null ? percent.intValue() : 0;
        boolean indeterminate = percent == null;
        builder.setProgress(100, progressValue, indeterminate);
        builder.c(2, true);
        builder.c(8, true);
        builder.u = true;
        Notification notification = builder.a();
        F5.k_2.e(notification, "build(...)");
        // The id offsets fileId by 40000, giving each file its own notification id: file 7 uses
        // 40007.
        int notifId = fileId + 40000;
        // On API level 29 and above the result carries 1 as its third value; below that it carries
        // 0.
        if (Build.VERSION.SDK_INT >= 29) {
            return new x3.n_2(notifId, notification, 1);
        }
        return new x3.n_2(notifId, notification, 0);
    }

    /**
     * Renders f with one decimal place, and returns "NaN", "Infinity" or "-Infinity" for values
     * that are not finite.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals is always 1, so factor is 10 and the final return is always String.valueOf of a
        // float.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0d, decimals);
        float scaled = f * factor;
        int truncated = (int) scaled;
        // Rounding compares the dropped part with 0.5. 1.26f scales to 12.6 and truncates to 12;
        // since 0.6 ≥ 0.5 this gives 13, and the result is "1.3". For negative input the dropped
        // part is never positive, so -1.26f gives -12.6, stays at -12 and returns "-1.2".
        float r = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(r) : String.valueOf((int) r);
    }
}
