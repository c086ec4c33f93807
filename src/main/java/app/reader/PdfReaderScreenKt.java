/*
 * Builds a PDF reader screen out of composable functions. PdfReaderScreen gets a PageNavigator
 * from the view model store when the caller leaves the default, collects its uiState, and keeps
 * four remembered flags that decide which overlays appear: the top and bottom bars, the search
 * bar, the settings sheet and the go-to-page bar. When a page cache with pages exists, it hosts
 * SearchBar. ReaderContent and ThumbnailRow are two page layouts, a scrolling list and a pager of
 * page groups, and each ties its scroll state to the navigator and to the active search hit
 * through launched effects. Every composable follows the same sequence: open a restart group,
 * compute change flags, skip when nothing changed, build remembered lambdas, emit children, then
 * register a restart block.
 */
package app.reader;

import material.AppTheme;
import material.AppText;
import material.AppSlider;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionJoiner;
import collections.EmptyList;
import collections.RangeUtils;
import app.viewmodel.HiltViewModelProvider;
import common.Shape;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import pdf.PdfError;
import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;
import graphics.Colors;
import input.PointerInputs;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.InsetsElement;
import layout.LayoutHelpers;
import layout.RowPolicies;
import layout.RowPolicy;
import lazy.LazyListState;
import lazy.LazyListStates;
import lists.Lists;
import measure.BoxMeasurer;
import modifier.Alignment;
import dedupe.Alignments;
import modifier.ComposedModifiers;
import modifier.EmptyModifier;
import dedupe.Modifier;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import pager.PagerState;
import pager.PagerStates;
import platform.CompositionLocals;
import ranges.IntRange;
import ranges.IntRangeIterator;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerScope;
import runtime.ComposerSentinel;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.MutableState;
import runtime.RememberedCoroutine;
import androidx.compose.runtime.State;
import settings.SettingsSheet;
import textres.CloseableUtils;
import support.ComposeSupport;
import unit.Density;
import util.RangeFactory;
import util.UnreachableBranchException;
import viewmodel.LocalViewModelStoreOwner;
import widgets.Widgets;

/**
 * Holds the screen's composables as static methods that take a Composer and an int of change flags
 * after their own parameters; PdfReaderScreen is the entry point.
 */
public abstract class PdfReaderScreenKt {
    public static final int stable = 0;
    /**
     * Background colour of the root box in PdfReaderScreen, drawn together with the Colors.surface
     * shape.
     */
    public static final long surfaceColor = Colors.color(4280296490L);

    /**
     * Shows the go-to-page app bar. Its content lambda gets the page, the count, the change
     * callback and the text state, and its icon lambda gets onDismiss. This method never computes
     * a change flag for onDismiss, so that field must arrive already set in i; PdfReaderScreen
     * passes 3072.
     */
    public static final void PageNumberButton(int pageCount, int currentPage, Function1 onPageChange, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(-969833019);
        // Each parameter owns a small field in dirty: a changed value sets 4, 32 or 256 and an
        // unchanged one sets 2, 16 or 128. For example, an unchanged pageCount and currentPage
        // with a new onPageChange give 2 | 16 | 256, ORed with i.
        int dirty = i | (composer.changedInt(pageCount) ? 4 : 2) | (composer.changedInt(currentPage) ? 32 : 16) | (composer.changedRef(onPageChange) ? 256 : 128);
        // 1171 and 1170 differ only in bit 0, so the body is skipped only when bit 0 is clear,
        // every "unchanged" bit (2, 16, 128 and 1024 from the caller) is set and the composer
        // allows skipping. A changed onPageChange sets 256 instead of 128, the masked value loses
        // 128, and the body runs.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(1843638338);
            Object objRememberedValue = composer.rememberedValue();
            // The text state is remembered with no key, so a later change to currentPage does not
            // overwrite text the user is already editing.
            if (objRememberedValue == ComposerEmpty.INSTANCE) {
                // The input starts with the 1-based page number
                objRememberedValue = ComposerUpdater.mutableStateOf(String.valueOf(currentPage + 1), ComposerSentinel.structural);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            composer.endReplaceGroup(false);
            // The page-jump lambda and the trailing search-field lambda get the same MutableState
            // object, so both read one shared text value. 1772598 is this call's flag int.
            AppTheme.AppBar(onDismiss, ComposableLambdas.composableLambda(84004877, new PageJumpComposable(currentPage, pageCount, (E5.c_2) onPageChange, (Y.W_2) mutableState), composer), null, ComposableLambdas.composableLambda(447471375, new IconComposable(0, (E5.a) onDismiss), composer), MenuItemLambdas.GO_TO_PAGE_ITEM, ComposableLambdas.composableLambda(992671122, new SearchFieldContent(mutableState, pageCount), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block keeps every argument plus the original i, so this group can be
        // composed again with the same inputs.
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PdfRangeAction(pageCount, currentPage, (E5.c_2) onPageChange, (E5.a) onDismiss, i);
        }
    }

    /**
     * Wraps the reader in a full-size boxWithConstraints. Its content gets the density, the UI
     * state, the page cache, the navigator, the three callbacks and a remembered TaskRunner built
     * from the navigator.
     */
    public static final void SearchBar(final PdfPageCache pdfViewer, final UiState state, final PageNavigator pageNavigator, final Function0 function0, final Function1 function1, final Function1 function12, Composer composer, int i) {
        int i2;

        composer.startRestartGroup(993903696);
        // A change bit is computed only when that parameter's field in i is still zero. A caller
        // that already filled a field keeps its value; PdfReaderScreen passes 3072, so function0
        // is never compared here.
        if ((i & 6) == 0) {
            i2 = (composer.changedRef(pdfViewer) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedRef(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedRef(pageNavigator) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedRef(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedRef(function1) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedRef(function12) ? 131072 : 65536;
        }
        // 74898 is the sum of all six "unchanged" bits (2 + 16 + 128 + 1024 + 8192 + 65536). The
        // mask adds bit 0, so any single changed parameter forces recomposition.
        if ((i2 & 74899) != 74898 || !composer.getSkipping()) {
            // The density is read outside the box and handed to its content lambda as a plain
            // value.
            final Density density = (Density) composer.consume(CompositionLocals.localDensity);
            composer.startReplaceGroup(818961032);
            boolean z = composer.changedVal(pageNavigator);
            Object objRememberedValue = composer.rememberedValue();
            // The TaskRunner is rebuilt whenever pageNavigator changes, so it never holds an older
            // navigator.
            if (z || objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new TaskRunner(0, pageNavigator);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function02 = (Function0) objRememberedValue;
            composer.endReplaceGroup(false);

            // 3078 is the flag int for this call; the content lambda's group key keeps its
            // identity stable across recompositions.
            LayoutHelpers.boxWithConstraints(androidx.compose.foundation.layout.d_2.c, null, ComposableLambdas.composableLambda(-2095169242, new BottomSheetContent(density, state, pdfViewer, pageNavigator, function0, function1, function12, function02), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The arguments and i are stored for restarting this group.
            restartScope.block = new DelegatingInvoker(pdfViewer, state, pageNavigator, function0, function1, function12, i);
        }
    }

    /**
     * Lays the pages out in a scrolling list. One launched effect connects the list state to the
     * navigator and another reacts to the active search hit. A pointer handler is built from
     * function0, and the item content gets the page range, the hit, the state, the cache and the
     * remaining callbacks.
     */
    public static final void ReaderContent(final PdfPageCache pdfViewer, final UiState state, final PageNavigator pageNavigator, final int currentPage, final int pageCount, final Function0 function0, final Function1 function1, final Function1 function12, final Function0 function02, Composer composer, final int i) {
        composer.startRestartGroup(2084264964);
        // Unlike SearchBar, every field here is computed from the values whatever i already holds.
        // The nine parameters occupy the fields starting at 4 and ending at 67108864.
        int dirty = i | (composer.changedRef(pdfViewer) ? 4 : 2) | (composer.changedRef(state) ? 32 : 16)
                | (composer.changedRef(pageNavigator) ? 256 : 128) | (composer.changedInt(currentPage) ? 2048 : 1024)
                | (composer.changedInt(pageCount) ? 16384 : 8192) | (composer.changedRef(function0) ? 131072 : 65536)
                | (composer.changedRef(function1) ? 1048576 : 524288) | (composer.changedRef(function12) ? 8388608 : 4194304)
                | (composer.changedRef(function02) ? 67108864 : 33554432);
        // 38347922 is the sum of the nine "unchanged" bits (2 through 33554432). Adding bit 0 to
        // the mask means the body is skipped only when no parameter changed and the composer is
        // skipping.
        if ((dirty & 38347923) != 38347922 || !composer.getSkipping()) {
            // The list state is remembered, so state.initialPage only sets its starting position
            // and later values do not move an existing list.
            final LazyListState lazyListState = LazyListStates.rememberLazyListState(state.initialPage, 2, composer);
            composer.startReplaceGroup(1231857470);
            boolean z = composer.changedVal(lazyListState) | composer.changedRef(pageNavigator);
            Object objRememberedValue = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.INSTANCE;
            // PageLoaderJob is rebuilt when the list state or the navigator changes, but the
            // effect below is keyed on the list state alone.
            if (z || objRememberedValue == empty) {
                objRememberedValue = new PageLoaderJob(lazyListState, pageNavigator, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 function2 = (Function2) objRememberedValue;
            composer.endReplaceGroup(false);

            ComposerUpdater.launchedEffect(function2, composer, lazyListState);
            SearchState search = state.search;
            // The active hit is the element at search.activeIndex, or null when there is no search
            // or the index falls outside hits. For example, activeIndex 3 with two hits gives
            // null, and so does -1.
            final SearchHit searchHit = search != null ? (SearchHit) CollectionJoiner.elementAtOrNull(search.activeIndex, search.hits) : null;
            composer.startReplaceGroup(1231864070);
            boolean z2 = composer.changedRef(searchHit) | composer.changedVal(lazyListState);
            Object objRememberedValue2 = composer.rememberedValue();
            // Rebuilt when the hit or the list state changes, so the job captures the current
            // pair.
            if (z2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new SurfaceUpdateJob(searchHit, lazyListState, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 searchEffect = (Function2) objRememberedValue2;
            composer.endReplaceGroup(false);
            // Keyed on the hit, so the effect restarts each time the active hit changes, including
            // a change to or from null.
            ComposerUpdater.launchedEffect(searchEffect, composer, searchHit);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1231870143);
            // The 458752 mask isolates function0's field. That field equals 131072 only when
            // changedRef(function0) returned true, so the tap handler is rebuilt exactly when
            // function0 changes.
            boolean z3 = (458752 & dirty) == 131072;
            Object objRememberedValue3 = composer.rememberedValue();
            if (z3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CollectorJob(function0, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 tapHandler = (Function2) objRememberedValue3;
            composer.endReplaceGroup(false);
            // The pointer input covers the whole list area and is keyed on Unit.
            Modifier modifier = PointerInputs.pointerInput(fillMaxSize, unit, tapHandler);
            // Items are separated by 8 units of spacing.
            Arrangement arrangement = Arrangements.spacedBy(8);
            composer.startReplaceGroup(1231874658);
            // Each masked comparison tests one parameter's "changed" value: 2048 for currentPage,
            // 16384 for pageCount, 1048576 for function1, 8388608 for function12 and 67108864 for
            // function02. With the ref checks on state, pdfViewer and searchHit, the item lambda
            // is rebuilt whenever any value it captures changes.
            boolean z4 = composer.changedRef(state) | composer.changedRef(pdfViewer) | (dirty & 7168) == 2048
                    | (57344 & dirty) == 16384 | composer.changedRef(searchHit) | (3670016 & dirty) == 1048576
                    | (29360128 & dirty) == 8388608 | (dirty & 234881024) == 67108864;
            Object objRememberedValue4 = composer.rememberedValue();
            if (z4 || objRememberedValue4 == empty) {
                LazyListContent lazyListContent = new LazyListContent(currentPage, pageCount, searchHit, state, pdfViewer, function02, function1, function12);
                composer.updateRememberedValue(lazyListContent);
                objRememberedValue4 = lazyListContent;
            }
            Function1 content = (Function1) objRememberedValue4;
            composer.endReplaceGroup(false);
            // The modifier, list state, spacing and item lambda built above are passed together
            // here.
            android.support.v4.media.session.b_2.b(modifier, lazyListState, null, arrangement, null, null, false, content, composer, 24576, 236);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all nine arguments and i.
            restartScope.block = new PageJob(pdfViewer, state, pageNavigator, currentPage, pageCount, (E5.a) function0, (E5.c_2) function1, (E5.c_2) function12, (E5.a) function02, i);
        }
    }

    /**
     * Shows pages in a horizontal pager in which each pager page is a group of page indices chosen
     * by the spread setting. The pager starts on the group that holds state.initialPage, and two
     * effects keyed on the pager and the group list connect it to the navigator and to the active
     * search hit.
     */
    public static final void ThumbnailRow(final PdfPageCache pdfViewer, final UiState state, final PageNavigator pageNavigator, final int currentPage, final int pageCount, final Function1 function1, final Function1 function12, final Function0 function0, Composer composer, final int i) {
        composer.startRestartGroup(-85103166);
        int dirty = i | (composer.changedRef(pdfViewer) ? 4 : 2) | (composer.changedRef(state) ? 32 : 16)
                | (composer.changedRef(pageNavigator) ? 256 : 128) | (composer.changedInt(currentPage) ? 2048 : 1024)
                | (composer.changedInt(pageCount) ? 16384 : 8192) | (composer.changedRef(function1) ? 131072 : 65536)
                | (composer.changedRef(function12) ? 1048576 : 524288) | (composer.changedRef(function0) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight "unchanged" bits, so the body is skipped only when every
        // parameter is unchanged.
        if ((dirty & 4793491) != 4793490 || !composer.getSkipping()) {
            int i3 = state.pageCount;
            ViewerSettings settings = state.settings;
            composer.startReplaceGroup(-1548884798);
            // The grouping is recomputed only when the page count or the spread mode changes.
            // Otherwise the remembered list instance is reused, which keeps the list-keyed effects
            // below from restarting.
            boolean z = composer.changedInt(i3) | composer.changedVal(settings.spread);
            Object objRememberedValue = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.INSTANCE;
            if (z || objRememberedValue == empty) {
                // Group the page indices into spreads according to the spread mode
                PageParity spreadMode = settings.spread;
                Intrinsics.checkNotNullParameter(spreadMode, "spread");
                int pageCount2 = state.pageCount;
                // A zero or negative page count gives an empty list; the pager then has no groups
                // and its start index falls back to 0 below.
                if (pageCount2 <= 0) {
                    objRememberedValue = EmptyList.INSTANCE;
                } else {
                    // Ordinal 0 puts each page in its own group. Ordinal 1 keeps page 0 alone and
                    // groups the rest with pagePairs starting at 1. Ordinal 2 groups every page
                    // with pagePairs from 0. Any other ordinal throws.
                    int iOrdinal = spreadMode.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                throw new UnreachableBranchException();
                            }
                            objRememberedValue = ComposeSupport.pagePairs(0, pageCount2);
                        } else {
                            objRememberedValue = CollectionJoiner.plus(Lists.listOf(Lists.listOf(0)), ComposeSupport.pagePairs(1, pageCount2));
                        }
                    } else {
                        // For pageCount 3 this builds [[0], [1], [2]]; the ArrayList is sized from
                        // the range to avoid regrowth.
                        IntRange range = RangeFactory.until(0, pageCount2);
                        ArrayList arrayList = new ArrayList<>(RangeUtils.collectionSizeOrDefault(range, 10));
                        IntRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            arrayList.add(Lists.listOf(Integer.valueOf(iterator.nextInt())));
                        }

                        objRememberedValue = arrayList;
                    }
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            final List<? extends List<Integer>> list = (List<? extends List<Integer>>) objRememberedValue;
            composer.endReplaceGroup(false);
            Intrinsics.checkNotNullParameter(list, "items");
            boolean z2 = false;
            int i4 = 0;
            // A linear search for the first group that contains initialPage. For groups [[0], [1,
            // 2], [3, 4]] and initialPage 3, it stops with i4 = 2.
            for (List<Integer> list2 : list) {
                if (list2.contains(Integer.valueOf(state.initialPage))) {
                    z2 = true;
                    break;
                }
                i4++;
            }
            // When no group matches, the loop leaves i4 equal to the group count, such as
            // initialPage 7 with five single-page groups. Resetting it to 0 keeps the pager's
            // start index in range.
            if (!z2) {
                i4 = 0;
            }
            composer.startReplaceGroup(-1548877538);
            boolean zChangedRef = composer.changedRef(list);
            Object objRememberedValue2 = composer.rememberedValue();
            // Rebuilt whenever the group list instance changes, so the provider given to the pager
            // reads the current list.
            if (zChangedRef || objRememberedValue2 == empty) {
                objRememberedValue2 = new TaskRunner(1, list);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 pageCountProvider = (Function0) objRememberedValue2;
            composer.endReplaceGroup(false);
            final PagerState pagerState = PagerStates.rememberPagerState(i4, pageCountProvider, composer);
            composer.startReplaceGroup(-1548875653);
            // The paging job captures the pager state, the navigator and the list, so a change to
            // any of them rebuilds it.
            boolean z3 = composer.changedVal(pagerState) | composer.changedRef(pageNavigator) | composer.changedRef(list);
            Object objRememberedValue3 = composer.rememberedValue();
            if (z3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new PagingCollector(pagerState, pageNavigator, list, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 pagingEffect = (Function2) objRememberedValue3;
            composer.endReplaceGroup(false);
            // Keyed on both the pager state and the group list, so a new grouping restarts the
            // effect with the new list.
            ComposerUpdater.launchedEffectTwoKeys(pagerState, list, pagingEffect, composer);
            SearchState search = state.search;
            // The same rule as in ReaderContent: null when there is no search or activeIndex is
            // outside hits.
            SearchHit searchHit = search != null ? (SearchHit) CollectionJoiner.elementAtOrNull(search.activeIndex, search.hits) : null;
            composer.startReplaceGroup(-1548868023);
            boolean z4 = composer.changedRef(searchHit) | composer.changedVal(pagerState) | composer.changedRef(list);
            Object objRememberedValue4 = composer.rememberedValue();

            if (z4 || objRememberedValue4 == empty) {
                objRememberedValue4 = new CategorySelector(searchHit, pagerState, list, null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function2 searchEffect = (Function2) objRememberedValue4;
            composer.endReplaceGroup(false);
            // Restarts when the active hit or the grouping changes.
            ComposerUpdater.launchedEffectTwoKeys(searchHit, list, searchEffect, composer);

            // Each pager page composes MatchPagerContent with the full group list, current page,
            // cache, page count, state, hit and the three callbacks. The pager fills its parent.
            Widgets.horizontalPager(pagerState, androidx.compose.foundation.layout.d_2.c, null, null, 0, 0.0f, null, null, false, false, null, null, null, ComposableLambdas.composableLambda(-945304476, new MatchPagerContent(list, currentPage, pdfViewer, pageCount, state, searchHit, (E5.c_2) function1, (E5.c_2) function12, (E5.a) function0), composer), composer, 48, 3072, 8188);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the eight arguments and i.
            restartScope.block = new DelegatingPairInvoker(pdfViewer, state, pageNavigator, currentPage, pageCount, function1, function12, function0, i);
        }
    }

    /**
     * The root of the reader. It resolves the navigator when the caller leaves the default and
     * turns its uiState into Compose state. It then draws a full-screen box whose children depend
     * on that state: the page area, a loading indicator, an error column, the top bar and the
     * bottom page button, and the search bar. The settings sheet and go-to-page bar follow outside
     * the box.
     */
    public static final void PdfReaderScreen(final Function0 onBack, PageNavigator pageNavigator, Composer composer, final int i) {
        // onBack must be non-null; this check throws before any group is opened.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(129059948);
        // The constant 16 sets pageNavigator's field to "unchanged" without calling changedRef on
        // it.
        int dirty = i | (composer.changedRef(onBack) ? 4 : 2) | 16;
        // 19 keeps bit 0 and the "changed" and "unchanged" bits of onBack (4 and 2) plus 16. The
        // body is skipped only when onBack is unchanged and the composer is skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {

            composer.startDefaults();
            // Defaults are resolved when bit 0 of i is clear or the composer reports them invalid.
            // Otherwise the default group is skipped and the pageNavigator argument is kept as
            // passed.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.c_2 owner = LocalViewModelStoreOwner.current(composer);
                // Throws when no owner is provided in the composition, so this screen must be
                // composed under one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                androidx.lifecycle.Y_2 viewModelFactory = android.support.v4.media.session.b_2.q(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Extras come from the owner's f() when it is a j_2; any other owner gets
                // EmptyExtras.EMPTY.
                CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f() : (CreationExtras) (Object) EmptyExtras.EMPTY;
                androidx.lifecycle.W_2 viewModel = Widgets.viewModel(PageNavigator.class, owner, viewModelFactory, extras, composer);
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(false);
                // -113 is ~112, which clears pageNavigator's three flag bits (16, 32 and 64) after
                // the default has been applied.
                dirty &= -113;
                // The navigator from the store replaces the pageNavigator argument for the rest of
                // the method and for the restart block.
                pageNavigator = (PageNavigator) (Object) viewModel;
            } else {
                composer.skipToGroupEnd();
                dirty &= -113;
            }
            composer.endDefaults();
            // Every read of readerState.getValue() below observes the navigator's uiState, so a
            // new UiState recomposes the parts that read it.
            final MutableState readerState = ComposeSupport.collectAsState(pageNavigator.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.INSTANCE;
            // The coroutine scope is created only on first composition and wrapped in
            // RememberedCoroutine. Later recompositions reuse the same scope.
            if (rememberedScope == empty) {
                CoroutineScope compositionScope = ComposerUpdater.createCoroutineScope(composer);
                RememberedCoroutine rememberedCoroutine = new RememberedCoroutine(compositionScope);
                composer.updateRememberedValue(rememberedCoroutine);
                rememberedScope = rememberedCoroutine;
            }
            final CoroutineScope coroutineScope = ((RememberedCoroutine) rememberedScope).scope;
            composer.startReplaceGroup(-82994067);
            Object rememberedBarsVisible = composer.rememberedValue();
            ComposerSentinel policy = ComposerSentinel.structural;
            // The bars flag starts true, so the top bar and the bottom page button show when the
            // screen opens.
            if (rememberedBarsVisible == empty) {
                rememberedBarsVisible = ComposerUpdater.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedBarsVisible);
            }
            final MutableState mutableState = (MutableState) rememberedBarsVisible;
            Object rememberedSettingsVisible = android.support.v4.media.c_2.h(-82992114, composer, false);
            // The settings, search and go-to-page flags all start false. Like the bars flag, each
            // is remembered with no key and keeps its value across recompositions.
            if (rememberedSettingsVisible == empty) {
                rememberedSettingsVisible = ComposerUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSettingsVisible);
            }
            final MutableState mutableState2 = (MutableState) rememberedSettingsVisible;
            Object rememberedSearchVisible = android.support.v4.media.c_2.h(-82990194, composer, false);
            if (rememberedSearchVisible == empty) {
                rememberedSearchVisible = ComposerUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSearchVisible);
            }
            final MutableState mutableState3 = (MutableState) rememberedSearchVisible;
            Object rememberedPageDialogVisible = android.support.v4.media.c_2.h(-82988338, composer, false);
            if (rememberedPageDialogVisible == empty) {
                rememberedPageDialogVisible = ComposerUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedPageDialogVisible);
            }
            final MutableState mutableState4 = (MutableState) rememberedPageDialogVisible;
            composer.endReplaceGroup(false);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-82985212);
            boolean zChangedRef = composer.changedRef(view);
            Object objRememberedValue3 = composer.rememberedValue();
            // The effect callback is rebuilt when the View changes; the disposable effect itself
            // is keyed on Unit.
            if (zChangedRef || objRememberedValue3 == empty) {
                objRememberedValue3 = new KeepScreenOnEffect(view, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function1 = (Function1) objRememberedValue3;
            composer.endReplaceGroup(false);
            ComposerUpdater.disposableEffect(unit, function1, composer);
            // The page cache comes from the current UiState and may be null, which the check below
            // handles.
            final PdfPageCache pdfViewer = ((UiState) readerState.getValue()).core;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            Shape shape = Colors.surface;
            // The root box fills the screen and is painted with surfaceColor; its children are
            // placed from the top start.
            Modifier rootModifier = (Modifier) androidx.compose.foundation.a.b(fillMaxSize, surfaceColor, shape);
            BoxMeasurer rootPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);

            // This is the node sequence used for every box, column and row in this method. It
            // reads the key hash and locals and materializes the modifier. It then creates a node
            // on first insertion or reuses the existing one, and sets the measure policy, the
            // locals, the key hash (only when inserting or when it differs from the remembered
            // one) and the modifier.
            int rootKeyHash = composer.currentCompositeKeyHash;
            CompositionRef rootCompositionRef = composer.currentCompositionRef();

            Modifier rootMaterialized = ComposedModifiers.materialize(composer, rootModifier);
            UiNode.companion.getClass();
            NodeFactory nodeFactory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            ComposerUpdater.setNodeValue(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setCompositionLocals = NodeCompanion.setCompositionLocals;
            ComposerUpdater.setNodeValue(setCompositionLocals, composer, rootCompositionRef);
            NodeSetter setCompositeKeyHash = NodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                android.support.v4.media.c_2.t(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeCompanion.setModifier;
            ComposerUpdater.setNodeValue(setModifier, composer, rootMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.startReplaceGroup(1963752220);
            // The page area needs both a cache and a positive page count; with zero pages nothing
            // is drawn here.
            if (pdfViewer != null && ((UiState) readerState.getValue()).pageCount > 0) {
                UiState uiState2 = (UiState) readerState.getValue();
                composer.startReplaceGroup(1963756717);
                Object objRememberedValue4 = composer.rememberedValue();
                // Remembered with no key because it captures only the bars flag, which is itself
                // remembered once and keeps the same identity.
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new FlagSetter((Y.W_2) mutableState, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 functionalProperty0 = (Function0) objRememberedValue4;
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(1963758676);
                boolean zChangedRef2 = composer.changedRef(context) | composer.changedRef(pageNavigator);
                Object objRememberedValue5 = composer.rememberedValue();
                // Rebuilt when the context or the navigator changes, so it never keeps an older
                // one.
                if (zChangedRef2 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new PdfActionHandler(context, false, pageNavigator, 1);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 function12 = (Function1) objRememberedValue5;
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(1963761774);
                boolean zChangedVal = composer.changedVal(readerState) | composer.changedRef(coroutineScope) | composer.changedRef(pdfViewer) | composer.changedRef(context);

                Object objRememberedValue6 = composer.rememberedValue();
                // ReaderEffects captures the scope, the state holder, the cache and the context,
                // so a change to any of them rebuilds it.
                if (zChangedVal || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ReaderEffects(coroutineScope, readerState, pdfViewer, context, 0);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function1 function13 = (Function1) objRememberedValue6;
                composer.endReplaceGroup(false);
                // 3072 fills function0's field in advance, so SearchBar does not compare the
                // remembered lambda.
                SearchBar(pdfViewer, uiState2, pageNavigator, functionalProperty0, function12, function13, composer, 3072);
            }

            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1963788935);
            boolean isLoading = ((UiState) readerState.getValue()).loading;
            Alignment center = Alignments.center;
            // The spinner shows only while loading with no error; an error takes precedence even
            // if loading is still true.
            if (isLoading && ((UiState) readerState.getValue()).error == null) {
                BoxMeasurer loadingPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int loadingKeyHash = composer.currentCompositeKeyHash;
                CompositionRef loadingCompositionRef = composer.currentCompositionRef();
                Modifier loadingModifier = ComposedModifiers.materialize(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeValue(setMeasurePolicy, composer, loadingPolicy);
                ComposerUpdater.setNodeValue(setCompositionLocals, composer, loadingCompositionRef);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(loadingKeyHash))) {
                    android.support.v4.media.c_2.t(loadingKeyHash, composer, loadingKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.setNodeValue(setModifier, composer, loadingModifier);
                // The indicator is centered by loadingPolicy inside a box that fills the screen.
                AppSlider.ProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                // Closes the loading box opened by startNode above.
                composer.endReplaceGroup(true);
            }
            composer.endReplaceGroup(false);
            PdfError pdfError = ((UiState) readerState.getValue()).error;
            composer.startReplaceGroup(1963794763);
            if (pdfError != null) {
                // The error box fills the screen with 32 units of padding and centers a column
                // that holds the message and a back button.
                Modifier errorPadding = androidx.compose.foundation.layout.a.k(fillMaxSize, 32);
                BoxMeasurer errorPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int errorKeyHash = composer.currentCompositeKeyHash;
                CompositionRef errorCompositionRef = composer.currentCompositionRef();
                Modifier errorModifier = ComposedModifiers.materialize(composer, errorPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeValue(setMeasurePolicy, composer, errorPolicy);
                ComposerUpdater.setNodeValue(setCompositionLocals, composer, errorCompositionRef);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(errorKeyHash))) {
                    android.support.v4.media.c_2.t(errorKeyHash, composer, errorKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.setNodeValue(setModifier, composer, errorModifier);
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 48);
                int columnKeyHash = composer.currentCompositeKeyHash;
                CompositionRef columnCompositionRef = composer.currentCompositionRef();
                Modifier columnModifier = ComposedModifiers.materialize(composer, modifierCompanion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeValue(setMeasurePolicy, composer, columnPolicy);
                ComposerUpdater.setNodeValue(setCompositionLocals, composer, columnCompositionRef);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.setNodeValue(setModifier, composer, columnModifier);
                // The message shown is resolved from the PdfError through the composer.
                String strM = CloseableUtils.resolve(pdfError, composer);
                int colorStable = ColorValues.stable;
                AppText.Text(strM, null, ColorValues.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                // (dirty & 14) passes onBack's own change bits on to the button.
                AppTheme.TextButton(onBack, null, false, null, null, null, MenuItemLambdas.TOP_BAR_TITLE, composer, (dirty & 14) | 805306368, 510);
                composer.endReplaceGroup(true);
                // Two closes: first the column, then the error box.
                composer.endReplaceGroup(true);
            }
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1963808862);
            // The top bar and the bottom page button are both drawn only while the bars flag is
            // true.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // The top bar spans the full width, sits below the status bar, has its own
                // background colour and 4 units of padding, and lays its children out in a row.
                Modifier topBarBackground = LayoutHelpers.statusBarsPadding(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), Colors.color(3423209994L), shape));
                float f = 4;
                Modifier topBarPadding = androidx.compose.foundation.layout.a.l(topBarBackground, f, f);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
                int rowKeyHash = composer.currentCompositeKeyHash;
                CompositionRef rowCompositionRef = composer.currentCompositionRef();
                Modifier rowModifier = ComposedModifiers.materialize(composer, topBarPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerUpdater.setNodeValue(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdater.setNodeValue(setCompositionLocals, composer, rowCompositionRef);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.setNodeValue(setModifier, composer, rowModifier);
                // The back button calls onBack directly and forwards onBack's change bits.
                AppTheme.IconButton(onBack, null, false, null, MenuItemLambdas.BACK_BUTTON, composer, 196608 | (dirty & 14), 30);
                String str = ((UiState) readerState.getValue()).title;
                // A missing title shows as empty text rather than failing.
                if (str == null) {
                    str = "";
                }
                int colorStable = ColorValues.stable;
                long j = ColorValues.contentColor;
                if (!(1.0f > 0.0)) {
                    String message = android.support.v4.media.c_2.m("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 lets the title take the row space left between the back button and the
                // trailing buttons.
                AppText.Text(str, new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 384, 3120, 120824);
                composer.startReplaceGroup(-677817837);
                // The search button appears only for documents with a text layer.
                if (((UiState) readerState.getValue()).hasTextLayer) {
                    composer.startReplaceGroup(-677816020);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (objRememberedValue7 == empty) {
                        objRememberedValue7 = new FlagSetter((Y.W_2) mutableState3, 3);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 functionalProperty02 = (Function0) objRememberedValue7;
                    composer.endReplaceGroup(false);
                    AppTheme.IconButton(functionalProperty02, null, false, null, MenuItemLambdas.SEARCH_BUTTON_LAMBDA, composer, 196614, 30);
                }

                Object objRememberedValue8 = android.support.v4.media.c_2.h(-677808380, composer, false);
                if (objRememberedValue8 == empty) {
                    objRememberedValue8 = new FlagSetter((Y.W_2) mutableState2, 4);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                // The settings button is always shown in the top bar.
                Function0 functionalProperty03 = (Function0) objRememberedValue8;
                composer.endReplaceGroup(false);
                AppTheme.IconButton(functionalProperty03, null, false, null, MenuItemLambdas.SETTINGS_BUTTON, composer, 196614, 30);
                // Closes the top bar row.
                composer.endReplaceGroup(true);

                // The bottom strip is aligned to the bottom center of the root box. It spans the
                // full width, uses the same background as the top bar, and takes insets and
                // padding.
                Modifier indicatorModifier = androidx.compose.foundation.layout.a.m(ComposedModifiers.withElement(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e(boxScope.a(modifierCompanion, Alignments.bottomCenter), 1.0f), Colors.color(3423209994L), shape), new InsetsElement(3, 4)), 0.0f, 6, 1);

                BoxMeasurer indicatorPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int indicatorKeyHash = composer.currentCompositeKeyHash;
                CompositionRef indicatorCompositionRef = composer.currentCompositionRef();
                Modifier indicatorMaterialized = ComposedModifiers.materialize(composer, indicatorModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeValue(setMeasurePolicy, composer, indicatorPolicy);
                ComposerUpdater.setNodeValue(setCompositionLocals, composer, indicatorCompositionRef);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(indicatorKeyHash))) {
                    android.support.v4.media.c_2.t(indicatorKeyHash, composer, indicatorKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.setNodeValue(setModifier, composer, indicatorMaterialized);
                composer.startReplaceGroup(-677789952);
                Object objRememberedValue9 = composer.rememberedValue();
                if (objRememberedValue9 == empty) {
                    objRememberedValue9 = new FlagSetter((Y.W_2) mutableState4, 5);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Function0 functionalProperty04 = (Function0) objRememberedValue9;
                composer.endReplaceGroup(false);
                // The button label is a composable built from readerState, so it follows state
                // changes.
                ComposableLambda indicatorContent = ComposableLambdas.composableLambda(-669449392, new SettingsContent((Y.W_2) readerState, 0), composer);
                // Tapping the bottom button runs the FlagSetter built on the go-to-page flag.
                AppTheme.TextButton(functionalProperty04, null, false, null, null, null, indicatorContent, composer, 805306374, 510);
                // Closes the bottom strip box.
                composer.endReplaceGroup(true);
            }

            composer.endReplaceGroup(false);
            composer.startReplaceGroup(1963867678);
            // hasTextLayer is checked again, so the bar disappears for a document without text
            // even if the search flag is still set.
            if (((Boolean) mutableState3.getValue()).booleanValue() && ((UiState) readerState.getValue()).hasTextLayer) {
                SearchState searchState = ((UiState) readerState.getValue()).search;
                composer.startReplaceGroup(1963871413);
                boolean zChangedRef3 = composer.changedRef(pageNavigator);
                Object objRememberedValue10 = composer.rememberedValue();

                // The search handler is a function reference to search(String) on the current
                // navigator, rebuilt only when the navigator changes.
                if (zChangedRef3 || objRememberedValue10 == empty) {
                    app.reader.pdf.PdfActionHandler searchAction = new app.reader.pdf.PdfActionHandler(1, pageNavigator, PageNavigator.class, "search", "search(Ljava/lang/String;)V", 0, 0);
                    composer.updateRememberedValue(searchAction);
                    objRememberedValue10 = searchAction;
                }
                FunctionReference searchReference = (FunctionReference) objRememberedValue10;
                composer.endReplaceGroup(false);

                Function1 onSearch = (Function1) searchReference;
                composer.startReplaceGroup(1963872600);
                boolean zChangedRef4 = composer.changedRef(pageNavigator);
                Object objRememberedValue12 = composer.rememberedValue();
                // Both match handlers are bound references to prevMatch() and nextMatch() on the
                // current navigator.
                if (zChangedRef4 || objRememberedValue12 == empty) {
                    ActionReference prevAction = new ActionReference(0, pageNavigator, PageNavigator.class, "prevMatch", "prevMatch()V", 0, 1);
                    composer.updateRememberedValue(prevAction);
                    objRememberedValue12 = prevAction;
                }
                FunctionReference actionReference = (FunctionReference) objRememberedValue12;
                composer.endReplaceGroup(false);
                Function0 onPrevMatch = (Function0) actionReference;
                composer.startReplaceGroup(1963873880);
                boolean zChangedRef5 = composer.changedRef(pageNavigator);
                Object objRememberedValue14 = composer.rememberedValue();
                if (zChangedRef5 || objRememberedValue14 == empty) {
                    ActionReference nextAction = new ActionReference(0, pageNavigator, PageNavigator.class, "nextMatch", "nextMatch()V", 0, 0);
                    composer.updateRememberedValue(nextAction);
                    objRememberedValue14 = nextAction;
                }
                FunctionReference actionReference2 = (FunctionReference) objRememberedValue14;
                composer.endReplaceGroup(false);
                Function0 function03 = (Function0) actionReference2;
                composer.startReplaceGroup(1963875222);
                boolean zChangedRef6 = composer.changedRef(pageNavigator);
                Object objRememberedValue15 = composer.rememberedValue();
                if (zChangedRef6 || objRememberedValue15 == empty) {
                    // The close handler captures the navigator and the search flag.
                    objRememberedValue15 = new ViewModelActions(pageNavigator, 0, mutableState3);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                Function0 function04 = (Function0) objRememberedValue15;
                composer.endReplaceGroup(false);
                // The search bar is placed below the status bar.
                searchbar.SearchBars.searchBar(searchState, onSearch, onPrevMatch, function03, function04, LayoutHelpers.statusBarsPadding(modifierCompanion), composer, 0);
            }
            composer.endReplaceGroup(false);
            // Closes the root box; the settings sheet and go-to-page bar below are emitted after
            // it.
            composer.endReplaceGroup(true);
            composer.startReplaceGroup(-82850474);
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                // The settings sheet gets the current settings, a bound reference to
                // updateSettings, and a FlagSetter on the settings flag as its dismiss action.
                ViewerSettings settings = ((UiState) readerState.getValue()).settings;
                composer.startReplaceGroup(-82847010);
                boolean zChangedRef7 = composer.changedRef(pageNavigator);
                Object objRememberedValue16 = composer.rememberedValue();

                if (zChangedRef7 || objRememberedValue16 == empty) {
                    app.reader.pdf.PdfActionHandler settingsAction = new app.reader.pdf.PdfActionHandler(1, pageNavigator, PageNavigator.class, "updateSettings", "updateSettings(Lcom/galrovel/feature/reader/pdf/PdfReaderSettings;)V", 0, 1);
                    composer.updateRememberedValue(settingsAction);
                    objRememberedValue16 = settingsAction;
                }
                FunctionReference settingsReference = (FunctionReference) objRememberedValue16;
                composer.endReplaceGroup(false);
                Function1 onSettingsChange = (Function1) settingsReference;
                composer.startReplaceGroup(-82845593);
                Object objRememberedValue18 = composer.rememberedValue();
                if (objRememberedValue18 == empty) {
                    objRememberedValue18 = new FlagSetter((Y.W_2) mutableState2, 0);
                    composer.updateRememberedValue(objRememberedValue18);
                }
                Function0 functionalProperty05 = (Function0) objRememberedValue18;
                composer.endReplaceGroup(false);
                SettingsSheet.show(settings, onSettingsChange, functionalProperty05, composer, 384);
            }
            composer.endReplaceGroup(false);
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                // The bar receives the page count and the 0-based current page; PageNumberButton
                // shows it as currentPage + 1.
                int i10 = ((UiState) readerState.getValue()).pageCount;
                int i11 = ((UiState) readerState.getValue()).currentPage;
                composer.startReplaceGroup(-82839517);
                boolean zChangedRef8 = composer.changedRef(pageNavigator);
                Object objRememberedValue19 = composer.rememberedValue();
                if (zChangedRef8 || objRememberedValue19 == empty) {
                    // The page-change handler captures the navigator and the go-to-page flag, and
                    // is rebuilt when the navigator changes.
                    objRememberedValue19 = new PdfActionHandler(pageNavigator, 0, mutableState4);
                    composer.updateRememberedValue(objRememberedValue19);
                }

                Function1 function13 = (Function1) objRememberedValue19;
                Object rememberedDismiss = android.support.v4.media.c_2.h(-82836957, composer, false);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagSetter((Y.W_2) mutableState4, 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 functionalProperty06 = (Function0) rememberedDismiss;
                composer.endReplaceGroup(false);
                // 3072 sets onDismiss's field, which the skip test in PageNumberButton depends on.
                PageNumberButton(i10, i11, function13, functionalProperty06, composer, 3072);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps onBack, the navigator in use and i.
            restartScope.block = new SwitchAction(onBack, pageNavigator, i, 0);
        }
    }

    /**
     * PdfPage as the list and the pager call it (R8's b_2.g, one change-flag int): the Kotlin composable
     * has eleven parameters, so its compiled form takes a second change-flag int, for the modifier.
     */
    public static void PdfPage(PdfPageCache cache, int page, int viewWidth, int viewHeight, ViewerSettings settings, List hits, android.graphics.RectF selected,
            Function1 onLink, Function1 onLongPress, Function0 onDoubleTap, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // All arguments pass through unchanged; the trailing 0 supplies the extra flag int with no
        // bits set.
        PdfPageKt.PdfPage(cache, page, viewWidth, viewHeight, settings, hits, selected, onLink, onLongPress, onDoubleTap, modifier, composer, changed, 0);
    }
}
