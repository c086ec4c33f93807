/*
 * Composes the library screen as a column: a row of chips on top and, below it, a box taking the
 * remaining height that shows one of five tabs. The selected tab is an int state created once from
 * a remembered StateFactory. The chip row's callback is built around that state, and the box
 * switches its content on the state's value. The three click callbacks are tracked in the dirty
 * bits and forwarded to whichever tab is shown. A restart block holding the same callbacks lets
 * the function recompose on its own.
 */
package app.nav;

import app.reader.ActionHandler;

import app.ui.home.CallbackLambdas;

import state.StateFactory;

import layout.Arrangement;
import layout.BoxInlineScope;
import layout.ColumnMeasurePolicies;
import layout.Dp;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowColumnMeasurePolicy;

import measure.MeasurePolicy;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerSentinel;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.PdfViewerScreen;
import runtime.RecomposeScope;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeHelpers;
import node.ComposeNodeSetter;

import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierComposer;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.galrovel.R;

import java.util.List;

import shared.DocumentUtils;

import internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import collections.CollectionsKt;
import collections.MapUtils;

import libraryscreen.LibraryUtils;

import app.reader2.AppScreens;

public abstract class LibraryTabs {

    /**
     * Label resource ids in tab order: position i names the tab the switch below shows for state
     * value i, namely books, series, authors, collections, scopes.
     */
    public static final List<Integer> chipLabels = CollectionsKt.listOf(new Integer[]{R.string.lib_chip_books, R.string.lib_chip_series,
            R.string.lib_chip_authors, R.string.lib_chip_collections, R.string.lib_chip_scopes});

    public static final void libraryTabs(Function1 onBookClick, Function2 onAuthorClick, Function2 onSeriesClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBookClick, "onBookClick");
        Intrinsics.checkNotNullParameter(onAuthorClick, "onAuthorClick");
        Intrinsics.checkNotNullParameter(onSeriesClick, "onSeriesClick");
        composer.startRestartGroup(28224864);
        // Each callback owns two bits, with the higher bit meaning a new instance: 2/4 for
        // onBookClick, 16/32 for onAuthorClick and 128/256 for onSeriesClick. These are ORed onto
        // the caller's changed value.
        int dirty = changed | (composer.changedInstance(onBookClick) ? 4 : 2) | (composer.changedInstance(onAuthorClick) ? 32 : 16)
                | (composer.changedInstance(onSeriesClick) ? 256 : 128);
        // 146 is 2 + 16 + 128, so the body is skipped only when all three callbacks are the same
        // instances, the value-1 bit is clear and the composer is skipping. A new onSeriesClick
        // sets 256 instead of 128: 2 + 16 + 256 = 274, which masks to 18.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] objArr = new Object[0];
            composer.startReplaceGroup(1699602273);
            Object value = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.EMPTY;
            // The factory is remembered with no keys, so it is created on the first composition
            // only and reused afterwards.
            if (value == empty) {
                value = new StateFactory(12);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.end(false);
            // The returned state's int value selects the tab shown in the box below and is shared
            // with the chip row's callback.
            PdfViewerScreen pagerState = (PdfViewerScreen) android.support.v4.media.session.b_2.K(objArr, null, function0, composer, 3072, 6);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            RowColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionRef cRef = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materializeModifier(composer, fillElement);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeHelpers.CONSTRUCTOR;
            // The column node is created on insertion and reused on later passes, then given its
            // policy, locals, key hash and modifier in that order; the last of the two end(true)
            // calls at the bottom closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeHelpers.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setResolvedCompositionLocals = ComposeNodeHelpers.SET_RESOLVED_COMPOSITION_LOCALS;
            ComposerUpdater.set(setResolvedCompositionLocals, composer, cRef);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeHelpers.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeHelpers.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            PaddingValues paddingValues = androidx.compose.foundation.layout.a.c(16.0f, 8.0f, 16.0f, 8.0f, 0);
            Dp spacing = Arrangement.spacedBy(8);
            composer.startReplaceGroup(-1456977444);
            boolean cond = composer.changed(pagerState);
            Object value2 = composer.rememberedValue();
            // The chip-row callback is rebuilt only on first composition or when the pager state
            // object changes, so the row receives a stable callback.
            if (cond || value2 == empty) {
                value2 = new CallbackLambdas(16, pagerState);
                composer.updateRememberedValue(value2);
            }
            Function1 function1 = (Function1) value2;
            composer.end(false);
            android.support.v4.media.session.b_2.c(null, null, paddingValues, spacing, null, null, false, function1, composer, 24960, 235);
            // A layout weight must be positive; the literal 1.0 meets this, so the check passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill set to true lets the box take the height left after the chip
            // row inside the column.
            Modifier weightedModifier = androidx.compose.foundation.layout.a.k(new LayoutWeightElement(1.0F, true).k(fillElement), 0);
            MeasurePolicy boxPolicy = BoxInlineScope.boxMeasurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionRef cRef2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierComposer.materializeModifier(composer, weightedModifier);
            // The box reuses the factory and setters fetched for the column, following the same
            // create-or-reuse sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setResolvedCompositionLocals, composer, cRef2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                android.support.v4.media.c_2.t(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, materialized2);
            // Values 0 to 3 map to books, series, authors and collections; any other value,
            // including 4, shows the scopes tab. Each case has its own replace-group key, so
            // switching tabs replaces the previous content instead of reusing its slots.
            switch (pagerState.getIntValue()) {
                case 0:
                    composer.startReplaceGroup(787544049);
                    // Forwards only the onBookClick bits (dirty & 0xe) as the tab's changed value.
                    LibraryUtils.LibraryScreen(onBookClick, null, composer, dirty & 0xe);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(787546098);
                    // Shifting right by 6 moves the onSeriesClick bits 128/256 down to 2/4, the
                    // tab's first-parameter slot; a new onSeriesClick gives 256 >> 6 = 4.
                    DocumentUtils.seriesTab(onSeriesClick, null, composer, dirty >> 6 & 0xe);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(787548179);
                    // Shifting right by 3 moves the onAuthorClick bits 16/32 down to 2/4; a new
                    // onAuthorClick gives 32 >> 3 = 4.
                    AppScreens.AuthorContent((E5.e_2) onAuthorClick, null, (Y.p_2) composer, dirty >> 3 & 0xe);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(787550291);
                    MapUtils.collectionsTab(onBookClick, null, composer, dirty & 0xe);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(787552499);
                    MapUtils.scopesTab(onBookClick, null, composer, dirty & 0xe);
                    composer.end(false);
                    break;
            }
            // The first end(true) closes the box node and the second the column node.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is built with the three callbacks and the caller's changed value
            // rather than dirty.
            scope.block = new ActionHandler(onBookClick, onAuthorClick, onSeriesClick, changed);
        }
    }
}
