/*
 * Builds the PDF reader screen with Jetpack Compose: an outer function picks its view model, reads
 * UI state through a holder and lays out the page area, loading spinner, error panel, top and
 * bottom bars, search bar, settings panel and go-to-page dialog. Four boolean holders created once
 * (controls, settings, search, page dialog) decide which of these are shown, and the remembered
 * callbacks change them. SearchBar and the two page layouts take the same page source, state and
 * callbacks and pass them into their content lambdas. Every function compares its arguments
 * against the changed bitmask to decide whether to skip, and ends by storing an object holding its
 * arguments in the recompose scope.
 */
package app.reader.pdf;

import U.B1_2;
import U.G4_2;
import U.R2_2;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.reader.ActionDispatcher;
import app.reader.BooleanToggleAction;
import app.reader.KeepScreenOnEffect;
import app.reader.ReaderNavLambda;
import app.reader.ReaderScopeAction;
import app.reader.StateUpdateAction;
import app.reader.ValueSupplierLambda;
import app.reader.ViewModelCallReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composable functions and two constants; HighlightColor is the background
 * passed to the outer box in PdfReaderScreen.
 */
public abstract class PdfReaderScreens {
    public static final int NoIndex = 0;
    // Background color of the reader surface.
    public static final long HighlightColor = r0.K_2.d(4280296490L);

    /**
     * Shows a dialog asking for a page number; the text field starts at the one-based form of
     * currentPage, and onPageInput and onDismiss are handed to the confirm and dismiss button
     * contents.
     */
    public static final void PageNumberLabel(int pageCount, int currentPage, G5.c_2 onPageInput, G5.a_2 onDismiss, Y.p_2 composer, int changed) {
        composer.Y(-969833019);
        // Each argument owns a group of bits; 0x493 keeps the low "unchanged" bit of the first
        // four groups plus bit 0x1, and 1170 (0x492) needs all four set with bit 0x1 clear. With
        // the caller's changed of 3072, 3072 & 0x493 gives 0x400 for onDismiss, so if composer.e
        // and composer.i return false and add 2, 16 and 128, the sum is exactly 1170, and
        // composer.Q() runs instead of the dialog once composer.D() is also true.
        if (((changed | (composer.e(pageCount) ? 4 : 2) | (composer.e(currentPage) ? 32 : 16) | (composer.i(onPageInput) ? 256 : 128)) & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1843650306);
            // The text state is made only when the slot holds the Y.l_2.a sentinel and has no key,
            // so a later change to currentPage does not reset the typed text while the dialog
            // stays composed.
            Object remembered = composer.M();
            if (remembered == Y.l_2.a) {
                // The stored text is one-based: a currentPage of 0 shows "1" and a currentPage of
                // 9 shows "10".
                remembered = Y.d_2.O(String.valueOf(currentPage + 1), Y.P.n);
                composer.g0(remembered);
            }
            Y.W_2 inputState = (Y.W_2) remembered;
            composer.q(false);
            // Both ConfirmPageButton and PageInputContent receive the same inputState, so the text
            // typed in the content is what the confirm button reads; pageCount goes to both as
            // well.
            B1_2.a(onDismiss, g0.f_2.b(84004877, new ConfirmPageButton(currentPage, pageCount, onPageInput, inputState), composer), null,
                    g0.f_2.b(447471375, new DialogButtonContent(0, onDismiss), composer), PdfReaderComposableSingletons.pageDialogTitle,
                    g0.f_2.b(992671122, new PageInputContent(inputState, pageCount), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772598);
        }
        // The recompose scope may be null; when present its field d gets an object carrying all
        // four arguments and the original changed value.
        Y.k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PageDrawFunction(pageCount, currentPage, onPageInput, onDismiss, changed);
        }
    }

    /**
     * Lays out the reader content inside a fill-max-size container, passing density, state, view
     * model, the three callbacks and a view-model supplier to ArtworkProvider.
     */
    public static final void SearchBar(PdfPageSource pageSource, UiState uiState, PdfReaderViewModel viewModel, G5.a_2 onToggleControls, G5.c_2 onPageAction, G5.c_2 onScopeAction, Y.p_2 composer, int changed) {
        composer.Y(993903696);
        int dirty;
        // A group of changed that is zero means the caller gave no answer for that argument, so
        // composer.i decides between 4 (changed) and 2 (same); a nonzero group is copied unchanged
        // from changed.
        if ((changed & 6) == 0) {
            dirty = (composer.i(pageSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(viewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggleControls) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onPageAction) ? 16384 : 8192;
        }
        // The onScopeAction group is filled in inline before masking; 0x12493 and 74898 (0x12492)
        // need the "same" bit of all six groups and bit 0x1 clear. PdfReaderScreen passes 3072,
        // which fills the onToggleControls group, so composer.i is never asked about that lambda
        // from that caller.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.i(onScopeAction) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            e1.b_2 density = (e1.b_2) composer.l(K0.r0_2.f);
            composer.W(818962472);
            boolean viewModelChanged = composer.g(viewModel);
            Object remembered = composer.M();
            // The supplier is rebuilt whenever composer.g(viewModel) reports true, so it never
            // keeps a view model older than the current argument.
            if (viewModelChanged || remembered == Y.l_2.a) {
                remembered = new ValueSupplierLambda(1, viewModel);
                composer.g0(remembered);
            }
            G5.a_2 viewModelSupplier = (G5.a_2) remembered;
            composer.q(false);
            C.c_2.a(androidx.compose.foundation.layout.d_2.c, null,
                    g0.f_2.b(-2095169242, new ArtworkProvider(density, uiState, pageSource, viewModel, onToggleControls, onPageAction, onScopeAction, viewModelSupplier), composer),
                    composer, 3078);
        }
        Y.k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PageSectionContent(pageSource, uiState, viewModel, onToggleControls, onPageAction, onScopeAction, changed);
        }
    }

    /**
     * Shows pages as a vertical list; the list position starts at uiState.currentPage, follows the
     * current search match, and each item is built by PageListContent from the viewport size,
     * state and callbacks.
     */
    public static final void SearchResultsPanel(PdfPageSource pageSource, UiState uiState, PdfReaderViewModel viewModel, int viewportWidth, int viewportHeight, G5.a_2 onTap, G5.c_2 onPageAction, G5.c_2 onScopeAction,
            G5.a_2 onPageTap, Y.p_2 composer, int changed) {
        composer.Y(2084264964);
        // All nine arguments are checked here with no look at changed's own groups, and each adds
        // its "changed" or "same" bit; 0x2492493 against 38347922 (0x2492492) then requires every
        // "same" bit with bit 0x1 clear.
        int dirty = changed | (composer.i(pageSource) ? 4 : 2) | (composer.i(uiState) ? 32 : 16) | (composer.i(viewModel) ? 256 : 128)
                | (composer.e(viewportWidth) ? 2048 : 1024) | (composer.e(viewportHeight) ? 16384 : 8192) | (composer.i(onTap) ? 131072 : 65536)
                | (composer.i(onPageAction) ? 1048576 : 524288) | (composer.i(onScopeAction) ? 8388608 : 4194304)
                | (composer.i(onPageTap) ? 67108864 : 33554432);
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            // The list state is created from currentPage and the value 2, so the first visible
            // item follows the page that was current when the list was first composed.
            D.C_2 listState = D.F_2.a(uiState.currentPage, 2, composer);
            composer.W(1231859239);
            boolean listInvalid = composer.g(listState) | composer.i(viewModel);
            Object remembered = composer.M();
            Y.P empty = Y.l_2.a;
            // PageLoadContinuation is rebuilt when the list state or the view model changes, and
            // it is then passed with listState as its key.
            if (listInvalid || remembered == empty) {
                remembered = new PageLoadContinuation(listState, viewModel, null);
                composer.g0(remembered);
            }
            G5.e_2 scrollEffect = (G5.e_2) remembered;
            composer.q(false);
            Y.d_2.g(scrollEffect, composer, listState);
            SearchState search = uiState.search;
            PageItem currentMatch;
            // currentMatch is the entry of search.matches at currentMatchIndex, looked up through
            // t5.m.X, and null whenever uiState has no search state.
            if (search != null) {
                List matches = search.matches;
                currentMatch = (PageItem) t5.m.X(search.currentMatchIndex, matches);
            } else {
                currentMatch = null;
            }
            composer.W(1231876038);
            boolean matchInvalid = composer.i(currentMatch) | composer.g(listState);
            Object rememberedMatch = composer.M();
            if (matchInvalid || rememberedMatch == empty) {
                rememberedMatch = new RenderPageContinuation(currentMatch, listState, null);
                composer.g0(rememberedMatch);
            }
            G5.e_2 matchEffect = (G5.e_2) rememberedMatch;
            composer.q(false);
            // This effect is passed currentMatch as its key, and its continuation is rebuilt when
            // the match or listState changes.
            Y.d_2.g(matchEffect, composer, currentMatch);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            s5.z_2 unit = s5.z_2.a;
            composer.W(1231882111);
            // True only when the onTap group of dirty is exactly 0x20000, the "changed" value that
            // composer.i(onTap) added above; in that case the tap handler is rebuilt around the
            // new lambda.
            boolean tapChanged = (0x70000 & dirty) == 131072;
            Object rememberedTap = composer.M();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new ObserveContinuation(onTap, null);
                composer.g0(rememberedTap);
            }
            G5.e_2 tapHandler = (G5.e_2) rememberedTap;
            composer.q(false);
            // The modifier gets fill-max-size, the unit value s5.z_2.a and the tap continuation,
            // so the whole list area is covered by the tap handler.
            k0.q_2 listModifier = D0.F_2.a(fillMaxSize, unit, tapHandler);
            C.h_2 spacing = C.k_2.i(8);
            composer.W(1231886626);
            // The content lambda is rebuilt when state, page source or current match change, or
            // when the viewport width and height, onPageAction, onScopeAction or onPageTap groups
            // hold their "changed" value; viewModel and onTap are not part of this check.
            boolean contentInvalid = composer.i(uiState) | composer.i(pageSource) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | composer.i(currentMatch) | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608
                    | (dirty & 0xe000000) == 67108864;
            Object rememberedContent = composer.M();
            if (contentInvalid || rememberedContent == empty) {
                PageListContent content = new PageListContent(viewportWidth, viewportHeight, currentMatch, uiState, pageSource, onPageTap, onPageAction, onScopeAction);
                composer.g0(content);
                rememberedContent = content;
            }
            G5.c_2 listContent = (G5.c_2) rememberedContent;
            composer.q(false);
            // The list gets an 8-unit spacing between items and uses the list state that both
            // effects above are keyed on.
            J5.a_2.h(listModifier, listState, null, spacing, null, null, false, listContent, composer, 24576, 236);
        }
        Y.k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PageComposable(pageSource, uiState, viewModel, viewportWidth, viewportHeight, onTap, onPageAction, onScopeAction, onPageTap, changed);
        }
    }

    /**
     * Shows pages in a horizontal pager where each page is a spread, a list of page indices
     * grouped by the spread mode from settings; the pager opens on the spread that holds
     * currentPage.
     */
    public static final void SpreadLayout(PdfPageSource pageSource, UiState uiState, PdfReaderViewModel viewModel, int viewportWidth, int viewportHeight, G5.c_2 onPageAction, G5.c_2 onScopeAction, G5.a_2 onPageTap,
            Y.p_2 composer, int changed) {
        composer.Y(-85103166);
        // The condition is inverted compared with the other functions: work is done unless the
        // masked value equals 4793490 (0x492492, the "same" bit of all eight groups) and
        // composer.D() is true.
        if (((changed | (composer.i(pageSource) ? 4 : 2) | (composer.i(uiState) ? 32 : 16) | (composer.i(viewModel) ? 256 : 128)
                | (composer.e(viewportWidth) ? 2048 : 1024) | (composer.e(viewportHeight) ? 16384 : 8192) | (composer.i(onPageAction) ? 131072 : 65536)
                | (composer.i(onScopeAction) ? 1048576 : 524288) | (composer.i(onPageTap) ? 8388608 : 4194304)) & 0x492493) != 4793490 || !composer.D()) {
            int pageCount = uiState.pageCount;
            ViewerSettings settings = uiState.settings;
            composer.W(-1548872830);
            boolean countChanged = composer.e(pageCount);
            SpreadMode spreadMode = settings.spreadMode;
            // Spreads are recomputed only when pageCount or spreadMode change, so scrolling and
            // page updates reuse the same list object.
            boolean spreadsInvalid = countChanged | composer.g(spreadMode);
            Object remembered = composer.M();
            Y.P empty = Y.l_2.a;
            if (spreadsInvalid || remembered == empty) {
                // Group page indices into spreads according to the spread mode.
                int count = uiState.pageCount;
                // For zero or a negative page count no grouping runs and the fixed value t5.u_2.i
                // is stored as the spread list.
                if (count <= 0) {
                    remembered = t5.u_2.i;
                } else {
                    // Ordinal 0 puts one page in each group, ordinal 1 keeps page 0 alone and
                    // groups the pages from 1 up with B0.d_2.o, ordinal 2 groups all pages from 0
                    // with B0.d_2.o, and any other ordinal throws N1.d_2.
                    int ordinal = spreadMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new N1.d_2();
                            }
                            remembered = B0.d_2.o(0, count);
                        } else {
                            // First page alone, the rest paired.
                            remembered = t5.m.i0(k5.a_2.x(k5.a_2.x(0)), B0.d_2.o(1, count));
                        }
                    } else {
                        // One page per spread.
                        M5.c_2 range = v3.b_2.U(0, count);
                        // The capacity comes from t5.o_2.H with a default of 10, and each index
                        // taken from the range iterator is wrapped on its own before being added.
                        ArrayList groups = new ArrayList<>(t5.o_2.H(range, 10));
                        M5.d_2 rangeIterator = range.iterator();
                        while (rangeIterator.k) {
                            groups.add(k5.a_2.x(Integer.valueOf(rangeIterator.a())));
                        }
                        remembered = groups;
                    }
                }
                composer.g0(remembered);
            }
            List spreads = (List) remembered;
            composer.q(false);
            // Counts spreads until one contains currentPage; for example, with spreads [0], [1,
            // 2], [3, 4] and currentPage 3, two lists are skipped and initialPage ends at 2.
            Iterator iterator = spreads.iterator();
            int initialPage = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    initialPage = -1;
                    break;
                }
                if (((List) iterator.next()).contains(uiState.currentPage)) {
                    break;
                }
                initialPage++;
            }
            // When no spread holds currentPage the loop leaves -1, and the pager then starts on
            // the first spread rather than at an invalid index.
            if (initialPage < 0) {
                initialPage = 0;
            }
            composer.W(-1548865570);
            boolean spreadsChanged = composer.i(spreads);
            Object rememberedCount = composer.M();
            if (spreadsChanged || rememberedCount == empty) {
                // The pager's page count is supplied through a lambda over spreads, rebuilt
                // whenever the spread list changes, so a new grouping also changes the number of
                // pager pages.
                rememberedCount = new ValueSupplierLambda(2, spreads);
                composer.g0(rememberedCount);
            }
            G5.a_2 pageCountSupplier = (G5.a_2) rememberedCount;
            composer.q(false);
            // initialPage is only passed in at creation; later changes to currentPage reach the
            // pager through the two effects below, not through this argument.
            G.e_2 pagerState = G.L_2.b(initialPage, pageCountSupplier, composer);
            composer.W(-1548863685);
            boolean pagerInvalid = composer.g(pagerState) | composer.i(viewModel) | composer.i(spreads);
            Object rememberedPager = composer.M();
            if (pagerInvalid || rememberedPager == empty) {
                // The page-change continuation needs pagerState, viewModel and spreads, and is
                // passed with pagerState and spreads as keys, matching the values that force it to
                // be rebuilt.
                rememberedPager = new LoadItemsContinuation(pagerState, viewModel, spreads, null);
                composer.g0(rememberedPager);
            }
            G5.e_2 pageChangeEffect = (G5.e_2) rememberedPager;
            composer.q(false);
            Y.d_2.h(pagerState, spreads, pageChangeEffect, composer);
            SearchState search = uiState.search;
            PageItem currentMatch;
            if (search != null) {
                List matches = search.matches;
                currentMatch = (PageItem) t5.m.X(search.currentMatchIndex, matches);
            } else {
                currentMatch = null;
            }
            composer.W(-1548856055);
            boolean matchInvalid = composer.i(currentMatch) | composer.g(pagerState) | composer.i(spreads);
            Object rememberedMatch = composer.M();
            if (matchInvalid || rememberedMatch == empty) {
                // When the current search match changes, FindPageIndexContinuation gets the match,
                // pager state and spread list, and its effect is keyed on currentMatch and
                // spreads.
                rememberedMatch = new FindPageIndexContinuation(currentMatch, pagerState, spreads, null);
                composer.g0(rememberedMatch);
            }
            G5.e_2 matchEffect = (G5.e_2) rememberedMatch;
            composer.q(false);
            Y.d_2.h(currentMatch, spreads, matchEffect, composer);
            // Each pager page is drawn by PdfPagerContent, which receives the spread list together
            // with the viewport size, page source, state, current match and the three callbacks.
            E6.a_2.a(pagerState, androidx.compose.foundation.layout.d_2.c, null, null, 0, 0.0F, null, null, false, false, null,
                    null, null, g0.f_2.b(-945304476, new PdfPagerContent(spreads, viewportWidth, pageSource, viewportHeight, uiState, currentMatch, onPageAction, onScopeAction, onPageTap), composer),
                    composer, 48, 3072, 8188);
        } else {
            composer.Q();
        }
        Y.k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PageGridComposable(pageSource, uiState, viewModel, viewportWidth, viewportHeight, onPageAction, onScopeAction, onPageTap, changed);
        }
    }

    /**
     * Top-level reader screen: it takes onBack and an optional view model, collects UI state, and
     * composes the page area with its overlays, then the settings panel and the page dialog.
     */
    public static final void PdfReaderScreen(G5.a_2 onBack, PdfReaderViewModel viewModel, Y.p_2 composer, int changed) {
        composer.Y(129059948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The viewModel group is never filled in by asking the composer; 0x10 is always set, so
        // only onBack and the caller's bits decide whether the body can be skipped.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        PdfReaderViewModel readerViewModel;
        // 0x13 against 18 (0x12) needs the "same" bit for onBack and for viewModel with bit 0x1
        // clear; when skipped, the argument view model is reused for the scope object below.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
            readerViewModel = viewModel;
        } else {
            composer.S();
            int defaultsDirty;
            // The argument is kept only when bit 0x1 of changed is set and composer.B() returns
            // false; otherwise the view model is obtained from the ViewModelStoreOwner, and
            // defaultsDirty drops the viewModel group either way.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                defaultsDirty = dirty & ~0x70;
                readerViewModel = viewModel;
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                composer.X(1890788296);
                androidx.lifecycle.c0_2 storeOwner = T1.b_2.a(composer);
                // Composing this screen with no ViewModelStoreOwner in scope fails right away with
                // IllegalStateException.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                n5.g_2 factory = android.support.v4.media.session.b_2.o(storeOwner, composer);
                composer.X(1729797275);
                // Creation extras come from the owner when it is an androidx.lifecycle.j_2, and
                // otherwise fall back to S1.a_2.c.
                S1.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).f() : S1.a_2.c;
                androidx.lifecycle.V_2 created = H3.f_2.L(PdfReaderViewModel.class, storeOwner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                readerViewModel = (PdfReaderViewModel) created;
                defaultsDirty = dirty & ~0x70;
            }
            composer.r();
            // Every later read goes through uiStateHolder.getValue() at the point of use, so each
            // part of the screen reads the current state.
            Y.W_2 uiStateHolder = v3.b_2.B(readerViewModel.state, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.M();
            Y.P empty = Y.l_2.a;
            // The coroutine scope holder is made only once and then reused, so scopeAction below
            // always captures the same scope object.
            if (remembered == empty) {
                X5.c_2 createdScope = Y.d_2.B(composer);
                Y.w_2 scopeHolder = new Y.w_2(createdScope);
                composer.g0(scopeHolder);
                remembered = scopeHolder;
            }
            X5.c_2 coroutineScope = ((Y.w_2) remembered).i;
            composer.W(-82992627);
            Object rememberedControls = composer.M();
            Y.P neverEqual = Y.P.n;
            // Controls start visible while settings, search and the page dialog start hidden; none
            // of these holders has a key, so their values last across recompositions.
            if (rememberedControls == empty) {
                rememberedControls = Y.d_2.O(Boolean.TRUE, neverEqual);
                composer.g0(rememberedControls);
            }
            Y.W_2 controlsVisible = (Y.W_2) rememberedControls;
            Object rememberedSettings = android.support.v4.media.c_2.h(-82990674, composer, false);
            if (rememberedSettings == empty) {
                rememberedSettings = Y.d_2.O(Boolean.FALSE, neverEqual);
                composer.g0(rememberedSettings);
            }
            Y.W_2 settingsVisible = (Y.W_2) rememberedSettings;
            Object rememberedSearch = android.support.v4.media.c_2.h(-82988754, composer, false);
            if (rememberedSearch == empty) {
                rememberedSearch = Y.d_2.O(Boolean.FALSE, neverEqual);
                composer.g0(rememberedSearch);
            }
            Y.W_2 searchVisible = (Y.W_2) rememberedSearch;
            Object rememberedDialog = android.support.v4.media.c_2.h(-82986898, composer, false);
            if (rememberedDialog == empty) {
                rememberedDialog = Y.d_2.O(Boolean.FALSE, neverEqual);
                composer.g0(rememberedDialog);
            }
            Y.W_2 pageDialogVisible = (Y.W_2) rememberedDialog;
            composer.q(false);
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            s5.z_2 unit = s5.z_2.a;
            composer.W(-82983772);
            boolean viewChanged = composer.i(view);
            Object rememberedEffect = composer.M();
            if (viewChanged || rememberedEffect == empty) {
                rememberedEffect = new KeepScreenOnEffect(view, 1);
                composer.g0(rememberedEffect);
            }
            G5.c_2 keepScreenOn = (G5.c_2) rememberedEffect;
            composer.q(false);
            // KeepScreenOnEffect is rebuilt whenever the host View changes and is passed with the
            // fixed unit key s5.z_2.a.
            Y.d_2.c(unit, keepScreenOn, composer);
            PdfPageSource pageSource = ((UiState) uiStateHolder.getValue()).pageSource;
            k0.n_2 baseModifier = k0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            n5.b_2 rectangleShape = r0.K_2.a;
            // The outer box fills the screen with HighlightColor on a rectangle shape, and every
            // overlay below is drawn inside it.
            k0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, HighlightColor, rectangleShape);
            H0.I_2 boxPolicy = C.r_2.e(k0.b_2.i, false);
            int compositeKey = composer.P_2;
            Y.g0_2 localMap = composer.n();
            k0.q_2 boxModifier = k0.a_2.c(composer, backgroundModifier);
            J0.k_2.a.getClass();
            J0.i nodeFactory = J0.j_2.b;
            // Every node here follows the same steps: composer.a0(), create or reuse, set the
            // measure policy, the local map, the composite key and the modifier, then close with
            // composer.q(true) after the children. The order and the number of closes must match
            // the nodes opened.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.h_2 setMeasurePolicy = J0.j_2.f;
            Y.d_2.Y(setMeasurePolicy, composer, boxPolicy);
            J0.h_2 setLocalMap = J0.j_2.e;
            Y.d_2.Y(setLocalMap, composer, localMap);
            J0.h_2 setCompositeKey = J0.j_2.g;
            // The composite key is written only when composer.O is true or the stored value is not
            // equal to compositeKey.
            if (composer.O || !H5.k_2.a(composer.M(), compositeKey)) {
                android.support.v4.media.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.Y(setModifier, composer, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(1963753660);
            // Page content appears only when a page source exists and pageCount is above zero, so
            // an empty or unopened document leaves only the overlays.
            if (pageSource != null && ((UiState) uiStateHolder.getValue()).pageCount > 0) {
                UiState value = (UiState) uiStateHolder.getValue();
                composer.W(1963758157);
                Object rememberedToggle = composer.M();
                if (rememberedToggle == empty) {
                    rememberedToggle = new BooleanToggleAction(controlsVisible, 3);
                    composer.g0(rememberedToggle);
                }
                G5.a_2 toggleControls = (G5.a_2) rememberedToggle;
                composer.q(false);
                composer.W(1963760116);
                // The page action is rebuilt if context or view model change; scopeAction also
                // depends on the state holder, coroutine scope and page source, so a new page
                // source gives a new callback.
                boolean pageActionInvalid = composer.i(context) | composer.i(readerViewModel);
                Object rememberedPageAction = composer.M();
                if (pageActionInvalid || rememberedPageAction == empty) {
                    rememberedPageAction = new ActionDispatcher(context, 3, readerViewModel);
                    composer.g0(rememberedPageAction);
                }
                G5.c_2 pageAction = (G5.c_2) rememberedPageAction;
                composer.q(false);
                composer.W(1963763214);
                boolean scopeActionInvalid = composer.g(uiStateHolder) | composer.i(coroutineScope) | composer.i(pageSource) | composer.i(context);
                Object rememberedScopeAction = composer.M();
                if (scopeActionInvalid || rememberedScopeAction == empty) {
                    rememberedScopeAction = new ReaderScopeAction(coroutineScope, uiStateHolder, pageSource, context, 1);
                    composer.g0(rememberedScopeAction);
                }
                G5.c_2 scopeAction = (G5.c_2) rememberedScopeAction;
                composer.q(false);
                // 3072 fills the onToggleControls group of SearchBar's changed value, so SearchBar
                // does not ask the composer whether that lambda changed.
                SearchBar(pageSource, value, readerViewModel, toggleControls, pageAction, scopeAction, composer, 3072);
            }
            composer.q(false);
            composer.W(1963790375);
            boolean loading = ((UiState) uiStateHolder.getValue()).isLoading;
            k0.i center = k0.b_2.m;
            // Progress indicator while loading without an error.
            if (loading && ((UiState) uiStateHolder.getValue()).error == null) {
                // The spinner appears only while isLoading is true and error is null, so an error
                // always replaces the spinner; its box is closed once with composer.q(true).
                H0.I_2 loadingPolicy = C.r_2.e(center, false);
                int loadingKey = composer.P_2;
                Y.g0_2 loadingMap = composer.n();
                k0.q_2 loadingModifier = k0.a_2.c(composer, fillMaxSize);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(setMeasurePolicy, composer, loadingPolicy);
                Y.d_2.Y(setLocalMap, composer, loadingMap);
                if (composer.O || !H5.k_2.a(composer.M(), loadingKey)) {
                    android.support.v4.media.c_2.t(loadingKey, composer, loadingKey, setCompositeKey);
                }
                Y.d_2.Y(setModifier, composer, loadingModifier);
                R2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.q(true);
            }
            composer.q(false);
            J4.g_2 error = ((UiState) uiStateHolder.getValue()).error;
            composer.W(1963796203);
            // Error message with a back button.
            if (error != null) {
                // The error panel has 32 units of padding and nests a centered column inside a
                // centered box, which is why two composer.q(true) calls close it.
                k0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, 32);
                H0.I_2 errorPolicy = C.r_2.e(center, false);
                int errorKey = composer.P_2;
                Y.g0_2 errorMap = composer.n();
                k0.q_2 errorModifier = k0.a_2.c(composer, paddedModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(setMeasurePolicy, composer, errorPolicy);
                Y.d_2.Y(setLocalMap, composer, errorMap);
                if (composer.O || !H5.k_2.a(composer.M(), errorKey)) {
                    android.support.v4.media.c_2.t(errorKey, composer, errorKey, setCompositeKey);
                }
                Y.d_2.Y(setModifier, composer, errorModifier);
                k0.g_2 centerHorizontally = k0.b_2.v;
                C.A_2 columnPolicy = C.y_2.a(C.k_2.c, centerHorizontally, composer, 48);
                int columnKey = composer.P_2;
                Y.g0_2 columnMap = composer.n();
                k0.q_2 columnModifier = k0.a_2.c(composer, baseModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(setMeasurePolicy, composer, columnPolicy);
                Y.d_2.Y(setLocalMap, composer, columnMap);
                if (composer.O || !H5.k_2.a(composer.M(), columnKey)) {
                    android.support.v4.media.c_2.t(columnKey, composer, columnKey, setCompositeKey);
                }
                Y.d_2.Y(setModifier, composer, columnModifier);
                // The message text comes from J5.a_2.t applied to the error and is drawn in the
                // colour r0.u_2.c.
                String message = J5.a_2.t(error, composer);
                int defaultColor = r0.u_2.h;
                G4_2.b(message, null, r0.u_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                // defaultsDirty & 0xe passes on only onBack's bits, so the back button is told
                // whether onBack changed.
                B1_2.k(onBack, null, false, null, null, null, PdfReaderComposableSingletons.errorBackLabel, composer, defaultsDirty & 0xe | 0x30000000, 510);
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            composer.W(1963810302);
            // Top bar and bottom page indicator.
            if ((Boolean) controlsVisible.getValue()) {
                // Both bars use the same colour from r0.K_2.d and fill the width fully; the top
                // bar gets 4 units of padding on two sides.
                k0.q_2 topBarModifier = C.c_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(baseModifier,
                        1.0F), r0.K_2.d(3423209994L), rectangleShape));
                float barPadding = 4;
                k0.q_2 paddedTopBar = androidx.compose.foundation.layout.a_2.l(topBarModifier, barPadding, barPadding);
                k0.h_2 centerVertically = k0.b_2.s;
                C.w0_2 rowPolicy = C.u0_2.b(C.k_2.a, centerVertically, composer, 48);
                int rowKey = composer.P_2;
                Y.g0_2 rowMap = composer.n();
                k0.q_2 rowModifier = k0.a_2.c(composer, paddedTopBar);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(setMeasurePolicy, composer, rowPolicy);
                Y.d_2.Y(setLocalMap, composer, rowMap);
                if (composer.O || !H5.k_2.a(composer.M(), rowKey)) {
                    android.support.v4.media.c_2.t(rowKey, composer, rowKey, setCompositeKey);
                }
                Y.d_2.Y(setModifier, composer, rowModifier);
                B1_2.g(onBack, null, false, null, PdfReaderComposableSingletons.backIcon, composer, 0x30000 | defaultsDirty & 0xe, 30);
                String title = ((UiState) uiStateHolder.getValue()).title;
                // A null title is shown as an empty string, so the title text never receives null.
                if (title == null) {
                    title = "";
                }
                int defaultColor = r0.u_2.h;
                long titleColor = r0.u_2.c;
                // With the constant weight 1.0 this check never throws, and the weight stays 1.0
                // because it is not above Float.MAX_VALUE, so the title takes all row width left
                // by the buttons.
                if (!(1.0F > 0.0)) {
                    String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                G4_2.b(title, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), titleColor, 0L,
                        null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 384, 3120, 120824);
                composer.W(-677816397);
                // The search button is added only when searchEnabled is true; the settings button
                // that follows is always shown.
                if (((UiState) uiStateHolder.getValue()).searchEnabled) {
                    composer.W(-677814580);
                    Object rememberedSearchToggle = composer.M();
                    if (rememberedSearchToggle == empty) {
                        rememberedSearchToggle = new BooleanToggleAction(searchVisible, 4);
                        composer.g0(rememberedSearchToggle);
                    }
                    G5.a_2 toggleSearch = (G5.a_2) rememberedSearchToggle;
                    composer.q(false);
                    B1_2.g(toggleSearch, null, false, null, PdfReaderComposableSingletons.searchIcon, composer, 196614, 30);
                }
                Object rememberedSettingsToggle = android.support.v4.media.c_2.h(-677806940, composer, false);
                if (rememberedSettingsToggle == empty) {
                    rememberedSettingsToggle = new BooleanToggleAction(settingsVisible, 5);
                    composer.g0(rememberedSettingsToggle);
                }
                G5.a_2 toggleSettings = (G5.a_2) rememberedSettingsToggle;
                composer.q(false);
                B1_2.g(toggleSettings, null, false, null, PdfReaderComposableSingletons.settingsIcon, composer, 196614, 30);
                composer.q(true);
                // The bottom bar is placed in the outer box with boxScope.a and alignment
                // k0.b_2.p, and its content is centered.
                k0.q_2 bottomBarModifier = androidx.compose.foundation.layout.a_2.m(C.c_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(boxScope.a(baseModifier,
                        k0.b_2.p), 1.0F), r0.K_2.d(3423209994L), rectangleShape)), 0.0F, 6, 1);
                H0.I_2 bottomPolicy = C.r_2.e(center, false);
                int bottomKey = composer.P_2;
                Y.g0_2 bottomMap = composer.n();
                k0.q_2 bottomModifier = k0.a_2.c(composer, bottomBarModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(setMeasurePolicy, composer, bottomPolicy);
                Y.d_2.Y(setLocalMap, composer, bottomMap);
                if (composer.O || !H5.k_2.a(composer.M(), bottomKey)) {
                    android.support.v4.media.c_2.t(bottomKey, composer, bottomKey, setCompositeKey);
                }
                Y.d_2.Y(setModifier, composer, bottomModifier);
                composer.W(-677788512);
                Object rememberedDialogToggle = composer.M();
                if (rememberedDialogToggle == empty) {
                    rememberedDialogToggle = new BooleanToggleAction(pageDialogVisible, 6);
                    composer.g0(rememberedDialogToggle);
                }
                G5.a_2 openPageDialog = (G5.a_2) rememberedDialogToggle;
                composer.q(false);
                g0.a_2 indicatorContent = g0.f_2.b(-669449392, new PageIndicatorContent(uiStateHolder, 0), composer);
                // Pressing the page indicator runs the BooleanToggleAction built around
                // pageDialogVisible; the indicator content reads the current page through
                // uiStateHolder.
                B1_2.k(openPageDialog, null, false, null, null, null, indicatorContent, composer, 805306374, 510);
                composer.q(true);
            }
            composer.q(false);
            composer.W(1963869118);
            // Both conditions are needed: if searchEnabled turns false, the search bar disappears
            // even though searchVisible keeps its value.
            if ((Boolean) searchVisible.getValue() && ((UiState) uiStateHolder.getValue()).searchEnabled) {
                SearchState search = ((UiState) uiStateHolder.getValue()).search;
                composer.W(1963872853);
                boolean searchChanged = composer.i(readerViewModel);
                Object rememberedSearchRef = composer.M();
                if (searchChanged || rememberedSearchRef == empty) {
                    // The search, prevMatch and nextMatch references are bound to the current view
                    // model and rebuilt when it changes, so they never call an old instance.
                    rememberedSearchRef = new ViewModelFunctionReference(1, readerViewModel, PdfReaderViewModel.class, "search", "search(Ljava/lang/String;)V", 0, 0);
                    composer.g0(rememberedSearchRef);
                }
                H5.i searchReference = (H5.i) rememberedSearchRef;
                composer.q(false);
                G5.c_2 onSearch = (G5.c_2) searchReference;
                composer.W(1963874040);
                boolean prevChanged = composer.i(readerViewModel);
                Object rememberedPrev = composer.M();
                if (prevChanged || rememberedPrev == empty) {
                    rememberedPrev = new ViewModelCallReference(0, readerViewModel, PdfReaderViewModel.class, "prevMatch", "prevMatch()V", 0, 2);
                    composer.g0(rememberedPrev);
                }
                H5.i prevReference = (H5.i) rememberedPrev;
                composer.q(false);
                G5.a_2 onPrevMatch = (G5.a_2) prevReference;
                composer.W(1963875320);
                boolean nextChanged = composer.i(readerViewModel);
                Object rememberedNext = composer.M();
                if (nextChanged || rememberedNext == empty) {
                    rememberedNext = new ViewModelCallReference(0, readerViewModel, PdfReaderViewModel.class, "nextMatch", "nextMatch()V", 0, 1);
                    composer.g0(rememberedNext);
                }
                H5.i nextReference = (H5.i) rememberedNext;
                composer.q(false);
                G5.a_2 onNextMatch = (G5.a_2) nextReference;
                composer.W(1963876662);
                boolean closeChanged = composer.i(readerViewModel);
                Object rememberedClose = composer.M();
                if (closeChanged || rememberedClose == empty) {
                    // Closing the search uses both the view model and the searchVisible holder.
                    rememberedClose = new StateUpdateAction(readerViewModel, 1, searchVisible);
                    composer.g0(rememberedClose);
                }
                G5.a_2 closeSearch = (G5.a_2) rememberedClose;
                composer.q(false);
                v3.b_2.g(search, onSearch, onPrevMatch, onNextMatch, closeSearch, C.c_2.j(baseModifier), composer, 0);
            }
            composer.q(false);
            // This closes the outer box, so the settings panel and page dialog below are composed
            // outside it, not as children of the background box.
            composer.q(true);
            composer.W(-82849034);
            // Settings are handed to H3.f_2.e with a callback bound to updateSettings on the
            // current view model, and with a dismiss action built once around settingsVisible.
            if ((Boolean) settingsVisible.getValue()) {
                ViewerSettings settings = ((UiState) uiStateHolder.getValue()).settings;
                composer.W(-82845570);
                boolean updateChanged = composer.i(readerViewModel);
                Object rememberedUpdate = composer.M();
                if (updateChanged || rememberedUpdate == empty) {
                    rememberedUpdate = new ViewModelFunctionReference(1, readerViewModel, PdfReaderViewModel.class, "updateSettings",
                            "updateSettings(Lcom/galrovel/feature/reader/pdf/PdfReaderSettings;)V", 0, 1);
                    composer.g0(rememberedUpdate);
                }
                H5.i updateReference = (H5.i) rememberedUpdate;
                composer.q(false);
                G5.c_2 onUpdateSettings = (G5.c_2) updateReference;
                composer.W(-82844153);
                Object rememberedSettingsDismiss = composer.M();
                if (rememberedSettingsDismiss == empty) {
                    rememberedSettingsDismiss = new BooleanToggleAction(settingsVisible, 1);
                    composer.g0(rememberedSettingsDismiss);
                }
                G5.a_2 dismissSettings = (G5.a_2) rememberedSettingsDismiss;
                composer.q(false);
                H3.f_2.e(settings, onUpdateSettings, dismissSettings, composer, 384);
            }
            composer.q(false);
            if ((Boolean) pageDialogVisible.getValue()) {
                int pageCount = ((UiState) uiStateHolder.getValue()).pageCount;
                // The dialog gets displayedPage, not currentPage, as its starting page, and
                // PageNumberLabel shows it one-based.
                int displayedPage = ((UiState) uiStateHolder.getValue()).displayedPage;
                composer.W(-82838077);
                boolean jumpChanged = composer.i(readerViewModel);
                Object rememberedJump = composer.M();
                if (jumpChanged || rememberedJump == empty) {
                    // The jump callback holds both the view model and pageDialogVisible, and is
                    // rebuilt only when the view model changes.
                    rememberedJump = new ActionDispatcher(readerViewModel, 2, pageDialogVisible);
                    composer.g0(rememberedJump);
                }
                G5.c_2 onJumpToPage = (G5.c_2) rememberedJump;
                Object rememberedDialogDismiss = android.support.v4.media.c_2.h(-82835517, composer, false);
                if (rememberedDialogDismiss == empty) {
                    rememberedDialogDismiss = new BooleanToggleAction(pageDialogVisible, 2);
                    composer.g0(rememberedDialogDismiss);
                }
                G5.a_2 dismissDialog = (G5.a_2) rememberedDialogDismiss;
                composer.q(false);
                PageNumberLabel(pageCount, displayedPage, onJumpToPage, dismissDialog, composer, 3072);
            }
        }
        // The scope object gets readerViewModel, so later runs use the view model picked here and
        // not the one first passed in.
        Y.k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ReaderNavLambda(onBack, readerViewModel, changed, 1);
        }
    }
}
