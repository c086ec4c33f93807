/*
 * Draws the home dashboard inside a pull-to-refresh box as a vertically scrolling column: the
 * header, then exactly one of three bodies, then a spacer. Each pass reads the shared uiState
 * MutableState. The error flag wins over showEmpty, and only when both are false does it draw the
 * stats, a featured book card and up to three book sections. Every layout node follows the same
 * steps: start a reusable node, create or reuse it, set its measure policy, local map, key hash
 * and modifier, then end it. Each branch sits in its own replace group, and the retry button calls
 * the view model's refresh through a remembered RefreshAction.
 */
package app.home;

import layout.Arrangements;
import layout.BoxInlineScope;
import layout.ColumnMeasurePolicies;
import layout.PullToRefreshScope;
import layout.RowColumnMeasurePolicy;
import layout.RowWeightScope;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import material.AppText;
import material.AppTheme;
import material.ColorLocal;
import material.ColorTokens;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.MutableState;

import com.galrovel.R;
import com.galrovel.core.model.BookCard;

import java.util.List;

import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierCompanion;
import dedupe.ModifierComposer;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeHelpers;
import node.ComposeNodeSetter;

import functions.ContentLambda3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlininternal.Intrinsics;

import resources.StringResources;

import basics.Unit;

import collections.CollectionJoiner;

import scroll.ScrollHelpers;

import app.cache.UiHelpers;
import app.reader2.ScreensKt;
import app.ui.bookcard.CardClickAction;

/**
 * Captures the header label and action, the empty flag, the card-click callback, the observed
 * state and the view model; each invoke rebuilds the column from them.
 */
public final class HomeContent implements ContentLambda3 {
    public final String label;
    public final Function0 onAction;
    /**
     * Checked only when the state has no error; when true, a muted message replaces all stats and
     * book content.
     */
    public final boolean showEmpty;
    /**
     * Passed both to the featured card's click action and to every BookSection.
     */
    public final Function1 onBookClick;
    /**
     * Read again at each use rather than held in a local, so every branch works from the current
     * HomeUiState.
     */
    public final MutableState uiState;
    /**
     * Used only to build the retry action; a different instance makes the remembered action be
     * rebuilt.
     */
    public final HomeViewModel viewModel;

    public HomeContent(String str, Function0 function0, boolean z, Function1 function1, MutableState mutableState, HomeViewModel homeViewModel) {
        this.label = str;
        this.onAction = function0;
        this.showEmpty = z;
        this.onBookClick = function1;
        this.uiState = mutableState;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List readingList;
        List listeningList;
        PullToRefreshScope pullToRefreshScope = (PullToRefreshScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$PullToRefreshBox");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping; any other combination rebuilds the column.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The scroll state is remembered in this composition, so the scroll position survives
            // recomposition.
            Modifier scrollModifier = ScrollHelpers.addScrollState(androidx.compose.foundation.layout.d_2.c, ScrollHelpers.rememberScrollState(composer));
            VerticalArrangement arrangement = Arrangements.top;
            RowColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, scrollModifier);
            ComposeNode.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeHelpers.constructor;
            // A new layout node is created from the factory on first insertion; on recomposition
            // the node already at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeNodeHelpers.setMeasurePolicy;
            ComposerUpdater.setNodeProperty(composeNodeSetter, composer, columnPolicy);
            ComposeNodeSetter composeNodeSetter2 = ComposeNodeHelpers.setLocalMap;
            ComposerUpdater.setNodeProperty(composeNodeSetter2, composer, localMap);
            ComposeNodeSetter composeNodeSetter3 = ComposeNodeHelpers.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, composeNodeSetter3);
            }
            ComposeNodeSetter composeNodeSetter4 = ComposeNodeHelpers.setModifier;
            ComposerUpdater.setNodeProperty(composeNodeSetter4, composer, materialized);
            // The header is drawn on every pass, before whichever body follows.
            ScreensKt.HomeHeader(this.label, this.onAction, composer, 0);
            MutableState mutableState = this.uiState;
            // Error is tested first, so a failed load shows the retry panel even when showEmpty is
            // true; the loading flag is not consulted anywhere here.
            if (((HomeUiState) mutableState.getValue()).error) {
                // Each branch uses its own group key, so when the state moves to another branch
                // the composer replaces the old content instead of matching it node by node.
                composer.startReplaceGroup(1277345120);
                Modifier boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 64, 1);
                MeasurePolicy boxPolicy = BoxInlineScope.boxMeasurePolicy(Alignments.center, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionRef boxLocalMap = composer.currentLocalMap();
                Modifier boxMaterialized = ModifierComposer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeProperty(composeNodeSetter, composer, boxPolicy);
                ComposerUpdater.setNodeProperty(composeNodeSetter2, composer, boxLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    android.support.v4.media.c_2.t(boxKeyHash, composer, boxKeyHash, composeNodeSetter3);
                }
                ComposerUpdater.setNodeProperty(composeNodeSetter4, composer, boxMaterialized);
                // This inner column centres the message and the button horizontally inside the
                // centred box.
                RowColumnMeasurePolicy errorColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, Alignments.centerHorizontally, composer, 48);
                int errorKeyHash = composer.getCompoundKeyHash();
                CompositionRef errorLocalMap = composer.currentLocalMap();
                Modifier errorMaterialized = ModifierComposer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeProperty(composeNodeSetter, composer, errorColumnPolicy);
                ComposerUpdater.setNodeProperty(composeNodeSetter2, composer, errorLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(errorKeyHash))) {
                    android.support.v4.media.c_2.t(errorKeyHash, composer, errorKeyHash, composeNodeSetter3);
                }
                ComposerUpdater.setNodeProperty(composeNodeSetter4, composer, errorMaterialized);
                // The message colour is the error colour read from the ColorLocal composition
                // value.
                AppText.Text(StringResources.stringResource(R.string.couldn_t_load_your_dashboard, composer), null, ((ColorTokens) composer.consume(ColorLocal.local)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.startReplaceGroup(-2055320736);
                HomeViewModel homeViewModel = this.viewModel;
                // The RefreshAction is rebuilt only when the view model instance changes or
                // nothing is stored yet, so recomposition hands the button the same callback
                // object.
                boolean viewModelChanged = composer.changedInstance(homeViewModel);
                Object refreshValue = composer.rememberedValue();
                if (viewModelChanged || refreshValue == ComposerEmpty.EMPTY) {
                    refreshValue = new RefreshAction(homeViewModel, 1);
                    composer.updateRememberedValue(refreshValue);
                }
                Function0 function0 = (Function0) refreshValue;
                composer.endGroup(false);
                // Pressing the button runs the remembered action, which calls viewModel.refresh;
                // the button's label comes from HomeComposableSingletons.
                AppTheme.Button(function0, androidx.compose.foundation.layout.a.o(modifier, 0.0f, 12, 0.0f, 0.0f, 13), false, null, null, null, null, null, HomeComposableSingletons.retryButtonLambda, composer, 805306416, 508);
                // Closing follows the reverse of opening: the inner column node, then the box
                // node, then this branch's replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (this.showEmpty) {
                composer.startReplaceGroup(1277360631);
                // The box is built the same way as in the error branch, but it holds only a muted
                // message and offers no action.
                Modifier emptyModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 64, 1);
                MeasurePolicy emptyPolicy = BoxInlineScope.boxMeasurePolicy(Alignments.center, false);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionRef emptyLocalMap = composer.currentLocalMap();
                Modifier emptyMaterialized = ModifierComposer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.setNodeProperty(composeNodeSetter, composer, emptyPolicy);
                ComposerUpdater.setNodeProperty(composeNodeSetter2, composer, emptyLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(emptyKeyHash))) {
                    android.support.v4.media.c_2.t(emptyKeyHash, composer, emptyKeyHash, composeNodeSetter3);
                }
                ComposerUpdater.setNodeProperty(composeNodeSetter4, composer, emptyMaterialized);
                AppText.Text(StringResources.stringResource(R.string.nothing_here_yet_add_books, composer), null, ((ColorTokens) composer.consume(ColorLocal.local)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(943823610);
                // Streak and goal may be null and are passed to the widgets unchanged.
                ScreensKt.ReadingStatsWidgets(((HomeUiState) mutableState.getValue()).streak, ((HomeUiState) mutableState.getValue()).goal, composer, 0);
                // The featured card is the first item to continue reading; when that yields null,
                // the first item to continue listening is used instead.
                BookCard bookCard = (BookCard) CollectionJoiner.firstOrNull(((HomeUiState) mutableState.getValue()).continueReading);
                BookCard bookCard2;
                if (bookCard == null) {
                    bookCard2 = (BookCard) CollectionJoiner.firstOrNull(((HomeUiState) mutableState.getValue()).continueListening);
                } else {
                    bookCard2 = bookCard;
                }
                Function1 function1 = this.onBookClick;
                composer.startReplaceGroup(1277381814);
                if (bookCard2 != null) {
                    // The title follows where the card came from: the reading string when bookCard
                    // is non-null, otherwise the listening string.
                    String title = StringResources.stringResource(bookCard != null ? R.string.home_continue_reading : R.string.continue_listening, composer);
                    composer.startReplaceGroup(1277390538);
                    // The single | makes both change checks run every time; the click action is
                    // rebuilt when either the callback or the card has changed.
                    boolean clickChanged = composer.changed(function1) | composer.changedInstance(bookCard2);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == ComposerEmpty.EMPTY) {
                        clickValue = new CardClickAction(function1, bookCard2, 1);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 function02 = (Function0) clickValue;
                    composer.endGroup(false);
                    ScreensKt.BookCardItem(bookCard2, title, function02, composer, 0);
                }
                composer.endGroup(false);
                // The featured card is left out of its own section.
                if (bookCard != null) {
                    readingList = CollectionJoiner.withoutFirst(((HomeUiState) mutableState.getValue()).continueReading);
                } else {
                    readingList = ((HomeUiState) mutableState.getValue()).continueReading;
                }
                // Listening keeps its whole list only when the featured card came from reading.
                // Example: reading [A, B] with listening [C] gives featured A, the reading section
                // from withoutFirst([A, B]) and listening [C]; reading [] with listening [C, D]
                // gives featured C, reading [] and the listening section from withoutFirst([C,
                // D]).
                if (bookCard != null) {
                    listeningList = ((HomeUiState) mutableState.getValue()).continueListening;
                } else {
                    listeningList = CollectionJoiner.withoutFirst(((HomeUiState) mutableState.getValue()).continueListening);
                }
                composer.startReplaceGroup(1277401418);
                // An empty list skips its section, and the wrapping group keeps group positions
                // stable whether or not a section is emitted.
                if (!readingList.isEmpty()) {
                    UiHelpers.BookSection(StringResources.stringResource(R.string.up_next_to_read, composer), readingList, function1, null, composer, 0);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(1277405937);
                if (!listeningList.isEmpty()) {
                    UiHelpers.BookSection(StringResources.stringResource(R.string.continue_listening, composer), listeningList, function1, null, composer, 0);
                }
                composer.endGroup(false);
                // Recently added is passed whole; no item is removed from it for the featured
                // card.
                if (!((HomeUiState) mutableState.getValue()).recentlyAdded.isEmpty()) {
                    UiHelpers.BookSection(StringResources.stringResource(R.string.recently_added, composer), ((HomeUiState) mutableState.getValue()).recentlyAdded, function1, null, composer, 0);
                }
                // Closes the group opened for the content branch.
                composer.endGroup(false);
            }
            // The spacer follows whichever branch ran, so the column always ends with the same
            // bottom space.
            RowWeightScope.Spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 24));
            // Closes the outer column node that was opened before the header.
            composer.endGroup(true);
        } else {
            // When the flags allow skipping, the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
