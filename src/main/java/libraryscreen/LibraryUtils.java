/*
 * Renders the library screen and the sheets and menus around it by driving a Composer directly.
 * Each function opens a restart group and uses the $changed bits and composer.changed* checks to
 * decide whether it may skip. When it runs, it emits layout nodes and calls shared sheet, menu and
 * text components. State that must survive recomposition, such as menu visibility or the selected
 * library and folder, lives in MutableState objects stored with updateRememberedValue; each is
 * created only while its slot still holds the EMPTY sentinel. LibraryScreen draws its data from a
 * FilterViewModel's flows, and DestinationPicker builds two menus through showSelectionMenu. Every
 * function ends by storing a restart block that calls it again with the same arguments.
 */
package libraryscreen;

import app.reader.ActionReference;
import app.reader.DelegatingInvoker;
import app.reader.FlagSetter;
import app.reader.RatingStarsContent;
import app.reader.SwitchAction;

import layout.Arrangement;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.RowColumnMeasurePolicy;
import layout.RowScopeImpl;
import layout.VerticalArrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import intrinsics.FunctionRef;
import kotlin.jvm.internal.Intrinsics;

import app.ui.bookcard.ApplyDialogUpdate;

import text.TextStyleValue;

import viewmodel.ViewModelStoreLocal;

import viewmodelextras.EmptyViewModelExtras;
import viewmodelextras.ViewModelExtras;

import material.AppText;
import material.AppTheme;
import material.BottomSheets;
import material.ColorLocal;
import material.ColorTokens;
import material.DropdownMenuHost;
import material.ExposedDropdownBox;
import material.IconComponent;
import material.LocalTypography;
import material.Typography;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerSentinel;
import runtime.ComposerUpdater;
import runtime.CompositionLocalKey;
import runtime.CompositionRef;
import runtime.MutableState;
import runtime.ScopeUpdateRecord;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrovel.R;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.LibraryFolder;

import paging.PagingState;
import paging.PagingStateKt;

import lambdas.ComposableLambdas;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import dedupe.Alignments;
import dedupe.HorizontalAlignment;
import dedupe.Modifier;
import dedupe.ModifierCompanion;
import dedupe.ModifierComposer;
import dedupe.VerticalAlignment;

import app.reader2.BookFilterMapper;

import app.viewmodel.HiltViewModelProvider;

import app.ixdera.detail.IxdeRaSheetContent;
import app.ixdera.detail.ComposableWrapper;
import app.ixdera.detail.ConditionalStateSetter;
import app.ixdera.detail.FilterExposedDropdownBox;
import app.ixdera.detail.LibraryFolderPathProperty;
import app.ixdera.detail.LibraryIdCallback;
import app.ixdera.detail.LoadSelectionCoroutine;

import common.EmptyList;
import common.FilterSheets;

import app.filter.FilterViewModel;
import app.filter.LoadState;
import app.filter.SortComposables;

import library.filters.BookFilters;
import library.filters.LibrarySort;

import bookmarks.BookmarksSheetRestart;
import player.BookmarksSheet;


import kotlin.coroutines.Continuation;
import library.filters.FilterFacet;
import app.ui.home.HomeComposables;
import app.ui.home.MultiLambda;

import helpers.ComposeHelpers;


import fonts.FontWeights;




import util.StringResources;






import app.search.SearchItemMapper;

import icons.Icons;

/**
 * Holds only static composable functions; nothing here reads or writes instance state.
 */
public abstract class LibraryUtils {
    public static final int $stable = 0;

    /**
     * Shows a modal bottom sheet for the bookmarks at playback position positionSec. bookmarks,
     * onJump, onDelete, onAdd and positionSec are captured by the sheet content, while onDismiss
     * is given to the sheet itself.
     */
    public static final void showBookmarksSheet(
            List bookmarks,
            double positionSec,
            Function0 onAdd,
            Function1 onJump,
            Function1 onDelete,
            Function0 onDismiss,
            Composer composer,
            int $changed) {
        // A null argument fails here with an exception naming the parameter, before any group is
        // opened for this call.
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onJump, "onJump");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-377687164);
        // Each argument adds one of two bits in its slot: the higher bit if it differs from the
        // last composition, the lower bit if it is equal. For example, bookmarks adds 4 or 2,
        // positionSec 32 or 16, onAdd 256 or 128, onJump 2048 or 1024, and onDelete 16384 or 8192.
        // Masking with 0x12493 keeps the "equal" bits plus bit 0, so 74898 means every slot
        // reported equal and no run was forced. No check is made for onDismiss, so its 65536 bit
        // must already be in $changed for the call to skip.
        if ((($changed | (composer.changedInstance(bookmarks) ? 4 : 2) | (composer.changedDouble(positionSec) ? 32 : 16)
                | (composer.changedInstance(onAdd) ? 256 : 128) | (composer.changedInstance(onJump) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192)) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content lambda is remembered under key 680933281 and captures the five content
            // arguments, so the sheet body recomposes with them while onDismiss stays outside it.
            BottomSheets.modalBottomSheet(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(680933281,
                            new BookmarksSheet(bookmarks, (E5.c_2) onJump, (E5.c_2) onDelete, (E5.a) onAdd, positionSec), composer),
                    composer, 6, 4094);
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the stored block lets the runtime rerun just this function with the original
        // arguments and $changed.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BookmarksSheetRestart(bookmarks, positionSec, onAdd, onJump, onDelete, onDismiss,
                    $changed);
        }
    }

    /**
     * Bit 0 of $changed forces the body to run; otherwise a skipping composer jumps to the group
     * end. The body only resets modifier to the companion instance, and that value is what the
     * restart block captures.
     */
    public static final void EmptyContent(ModifierCompanion modifier, Composer composer, int $changed) {
        composer.startRestartGroup(1521558832);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MultiLambda($changed, 4, modifier);
        }
    }

    /**
     * Shows a modal sheet for picking a library and folder from destinationFolders, labelled with
     * applyLabel. Two remembered selection states are shared between a loading effect and the
     * sheet content, and onApply is handed to that content.
     */
    public static final void showApplyDialog(
            List destinationFolders,
            String applyLabel,
            Function2 onApply,
            Function0 onDismiss,
            Composer composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(applyLabel, "applyLabel");
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1072895549);
        // Uses the same skip scheme as the bookmarks sheet, over four slots masked by 0x493:
        // destinationFolders adds 4 or 2, applyLabel 32 or 16, and onApply 256 or 128. applyLabel
        // is compared with changed rather than changedInstance. The 1024 bit for onDismiss is
        // never computed here and must arrive in $changed.
        if ((($changed | (composer.changedInstance(destinationFolders) ? 4 : 2) | (composer.changed(applyLabel) ? 32 : 16)
                | (composer.changedInstance(onApply) ? 256 : 128)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-989362706);
            Object rememberedLibrary = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.EMPTY;
            ComposerSentinel policy = ComposerSentinel.defaultPolicy;
            // selectedLibrary starts as null and is created only on first composition, so later
            // recompositions reuse the same MutableState object and keep whatever value was
            // written into it.
            if (rememberedLibrary == empty) {
                rememberedLibrary = ComposerUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedLibrary);
            }
            MutableState selectedLibrary = (MutableState) rememberedLibrary;
            // selectedFolder follows the same create-once rule as selectedLibrary and also starts
            // as null.
            Object rememberedFolder = android.support.v4.media.c_2.h(-989360786, composer, false);
            if (rememberedFolder == empty) {
                rememberedFolder = ComposerUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedFolder);
            }
            MutableState selectedFolder = (MutableState) rememberedFolder;
            composer.endGroup(false);
            composer.startReplaceGroup(-989355932);
            boolean foldersChanged = composer.changedInstance(destinationFolders);
            Object rememberedEffect = composer.rememberedValue();
            // The effect block captures destinationFolders and both states, so it is rebuilt only
            // when a different list instance arrives or the slot is still empty.
            if (foldersChanged || rememberedEffect == empty) {
                rememberedEffect = new LoadSelectionCoroutine(destinationFolders, (Y.W_2) selectedLibrary, (Y.W_2) selectedFolder, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 loadSelection = (Function2) rememberedEffect;
            composer.endGroup(false);
            // The effect is keyed on destinationFolders. A new list restarts the load with the
            // freshly built block, while recomposing with the same list leaves the running effect
            // alone.
            ComposerUpdater.launchedEffect(loadSelection, composer, destinationFolders);
            // The sheet content receives both selection states, so any value the effect writes
            // there is what the content reads on its next recomposition.
            BottomSheets.modalBottomSheet(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(-504196832,
                            new IxdeRaSheetContent(destinationFolders, (E5.e_2) onApply, (Y.W_2) selectedLibrary, (Y.W_2) selectedFolder,
                                    applyLabel),
                            composer),
                    composer, 6, 4094);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the four arguments and $changed. The remembered states live
            // in the composer slots, not in the block, so they survive a restart.
            scope.updateBlock = new ApplyDialogUpdate(destinationFolders, applyLabel, onApply, onDismiss, $changed);
        }
    }

    /**
     * Builds a labelled exposed dropdown. The box shows selectedText, and the content receives
     * label, items, itemLabel and onItemSelected. Bit 0x20 of $default means enabled was omitted.
     */
    public static final void showSelectionMenu(
            String label,
            String selectedText,
            List items,
            Function1 itemLabel,
            Function1 onItemSelected,
            boolean enabled,
            Composer composer,
            int $changed,
            int $default) {
        composer.startRestartGroup(1186118020);
        int dirty;
        // A slot is compared here only when the caller left its bits at zero. A nonzero slot is
        // taken as given, for example the 0xc00 that DestinationPicker passes to mark itemLabel.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Each of the next checks fills one slot in the same way: selectedText uses 32 or 16,
        // items 256 or 128, itemLabel 2048 or 1024, and onItemSelected 16384 or 8192.
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(selectedText) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(itemLabel) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemSelected) ? 16384 : 8192;
        }
        int enabledDefault = $default & 0x20;
        // An omitted enabled gets 0x30000 in its slot, both low bits, which the skip test reads as
        // unchanged. For example, $default 32 gives 32 & 0x20 = 32, so dirty gains 0x30000 and
        // enabled is set to true below.
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        // The skip happens only if all six slots carry their "equal" bit and bit 0 is clear. If
        // any slot reports a difference, the body recomposes.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            composer.startReplaceGroup(1989763943);
            // expanded starts false and is kept across recompositions. It tracks the user's open
            // or closed request, separately from whether the menu is allowed to show.
            Object rememberedExpanded = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.EMPTY;
            if (rememberedExpanded == empty) {
                rememberedExpanded = ComposerUpdater.mutableStateOf(Boolean.FALSE, ComposerSentinel.defaultPolicy);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            composer.endGroup(false);
            // The menu shows only while expanded is true and enabled holds. Disabling the menu
            // therefore hides it without resetting expanded.
            boolean showMenu = (Boolean) expanded.getValue() && enabled;
            composer.startReplaceGroup(1989768099);
            // The setter captures enabled, so it is rebuilt only when enabled's slot reads
            // "changed" (dirty & 0x70000 equal to 131072). With a defaulted enabled the slot is
            // 0x30000, or 196608, which never matches, so the first setter is kept.
            boolean enabledChanged = (dirty & 0x70000) == 131072;
            Object rememberedSetter = composer.rememberedValue();
            if (enabledChanged || rememberedSetter == empty) {
                rememberedSetter = new ConditionalStateSetter(enabled, (Y.W_2) expanded);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 onExpandedChange = (Function1) rememberedSetter;
            composer.endGroup(false);
            // The box gets the combined showMenu flag and the setter. Everything it displays is
            // passed through the content lambda remembered under key -1777297894.
            ExposedDropdownBox.box(showMenu, onExpandedChange, null,
                    ComposableLambdas.rememberLambda(-1777297894,
                            new FilterExposedDropdownBox(selectedText, enabled, label, (Y.W_2) expanded, items,
                                    (E5.c_2) onItemSelected, (E5.c_2) itemLabel),
                            composer),
                    composer, 3072);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries both $changed and $default, so an omitted enabled is still
            // treated as omitted when the scope reruns.
            scope.updateBlock = new ComposableWrapper(label, selectedText, items, (E5.c_2) itemLabel,
                    (E5.c_2) onItemSelected, enabled, $changed, $default);
        }
    }

    /**
     * Builds the library screen. A header row holds the selected library's name and book count, a
     * library dropdown and a filter button showing the active filter count. Below it comes one of
     * three bodies chosen by the load state, plus a filter sheet while showFilterMenu is true.
     * onBookClick is passed down to the paged book list.
     */
    public static final void LibraryScreen(
            Function1 onBookClick,
            FilterViewModel filters,
            Composer composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(onBookClick, "onBookClick");
        composer.startRestartGroup(-2134502677);
        // The filters slot always receives 0x10, marking it unchanged, so only onBookClick and bit
        // 0 decide skipping. (dirty & 0x13) == 18 means onBookClick was reported equal and no run
        // was forced.
        int dirty = $changed | (composer.changedInstance(onBookClick) ? 4 : 2) | 0x10;
        FilterViewModel model;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // In the defaults section, the passed filters is kept only when bit 0 of $changed is
            // set and defaults are still valid. On every other run, a FilterViewModel is fetched
            // from the current ViewModelStoreOwner.
            composer.startDefaults();
            int dirtyWithDefaults;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 0x70 drops the filters slot before dirty is forwarded to the book
                // list.
                dirtyWithDefaults = dirty & ~0x70;
                model = filters;
            } else {
                // Default view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                // Composing this screen with no ViewModelStoreOwner in scope fails here with
                // IllegalStateException; there is no fallback model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.Y_2 factory = android.support.v4.media.session.b_2.q(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the view model lookup;
                // any other owner gets the empty extras instance.
                ViewModelExtras extras = (ViewModelExtras) (owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyViewModelExtras.INSTANCE);
                ViewModel created = ComposeHelpers.viewModel(FilterViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                model = (FilterViewModel) created;
                dirtyWithDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Each model flow is collected into state, so a new emission recomposes this function.
            // Below, libraries is read as a List of Library, selectedLibraryId as a nullable
            // Integer, filterState as BookFilters and sortState as LibrarySort.
            MutableState libraries = (MutableState) StringResources.collectAsState(model.sortState, composer);
            ComposeState loadState = StringResources.collectAsState(model.loadState, composer);
            ComposeState selectedLibraryId = StringResources.collectAsState(model.pageNumber, composer);
            ComposeState filterState = StringResources.collectAsState(model.filterState, composer);
            ComposeState sortState = StringResources.collectAsState(model.prefs, composer);
            // paging is the load state remembered for model.combined and goes straight to
            // PagedBookList.
            PagingState paging = PagingStateKt.rememberLoadState((T5.j_2) model.combined, (Y.p_2) composer);
            // Finds the first library whose id equals the selected id, or null if none does. For
            // example, with ids [3, 7] and a selected id of 7, id 3 fails the test, 7 matches, and
            // the loop exits with that library. A null selected id never matches, so the result is
            // null.
            Iterator iterator = ((List) libraries.getValue()).iterator();
            Object next;
            int id;
            Integer selectedId;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                id = ((Library) next).id;
                selectedId = (Integer) selectedLibraryId.getValue();
            } while (selectedId == null || id != selectedId.intValue());
            Library library = (Library) next;
            composer.startReplaceGroup(-1640679902);
            Object rememberedLibraryMenu = composer.rememberedValue();
            ComposerSentinel empty = ComposerEmpty.EMPTY;
            ComposerSentinel policy = ComposerSentinel.defaultPolicy;
            // Both menu flags start false and are created once. The FlagSetter callbacks below
            // hold these same MutableState objects, which is why they are remembered without keys.
            if (rememberedLibraryMenu == empty) {
                rememberedLibraryMenu = ComposerUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLibraryMenu);
            }
            MutableState showLibraryMenu = (MutableState) rememberedLibraryMenu;
            Object rememberedFilterMenu = android.support.v4.media.c_2.h(-1640678110, composer, false);
            if (rememberedFilterMenu == empty) {
                rememberedFilterMenu = ComposerUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedFilterMenu);
            }
            MutableState showFilterMenu = (MutableState) rememberedFilterMenu;
            composer.endGroup(false);
            // Passing a null filter state fails here with an exception. The count of active
            // filters is shown inside the filter button's content.
            BookFilters currentFilters = (BookFilters) filterState.getValue();
            Intrinsics.checkNotNullParameter(currentFilters, "filters");
            int docFilterCount = BookFilterMapper.activeFilters(currentFilters).size();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            VerticalArrangement top = Arrangement.top;
            HorizontalAlignment start = Alignments.start;
            // Each layout node is emitted in the same order. The key hash and local map are read
            // and the modifier is materialized before startReusableNode. The node is created on
            // first insertion and reused after that. Then the measure policy, local map and
            // modifier are set, and the key hash is set only when inserting or when the remembered
            // hash differs.
            RowColumnMeasurePolicy screenPolicy = ColumnMeasurePolicies.columnPolicy(top, start, composer, 0);
            int screenKeyHash = composer.compoundKeyHash;
            CompositionRef screenLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier screenModifier = ModifierComposer.materialize(composer, fillMaxSize);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, screenLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
                android.support.v4.media.c_2.t(screenKeyHash, composer, screenKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, screenModifier);

            // Header row: library picker and filter button
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            // verticalPadding is used for the header's vertical padding and also in the retry
            // button's modifier, so changing it moves both.
            float verticalPadding = 12;
            Modifier headerModifier = androidx.compose.foundation.layout.a.l(fullWidth, 16, verticalPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangement.start;
            MeasurePolicy headerPolicy = BoxMeasurePolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            // The header row is nested inside the screen column. It is closed by the
            // endGroup(true) that follows the filter button.
            int headerKeyHash = composer.compoundKeyHash;
            CompositionRef headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ModifierComposer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setLocalMap, composer, headerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                android.support.v4.media.c_2.t(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, headerNodeModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The picker gets weight 1 in the header row. hasMultipleLibraries and openLibraryMenu
            // are both passed into its modifier.
            Modifier pickerWeight = rowScope.weight(base, 1.0F);
            boolean hasMultipleLibraries = ((List) libraries.getValue()).size() > 1;
            composer.startReplaceGroup(-412550925);
            // openLibraryMenu is built once, because it captures only the remembered
            // showLibraryMenu state.
            Object rememberedOpenLibraryMenu = composer.rememberedValue();
            if (rememberedOpenLibraryMenu == empty) {
                rememberedOpenLibraryMenu = new FlagSetter((Y.W_2) showLibraryMenu, 19);
                composer.updateRememberedValue(rememberedOpenLibraryMenu);
            }
            Function0 openLibraryMenu = (Function0) rememberedOpenLibraryMenu;
            composer.endGroup(false);
            Modifier pickerModifier = androidx.compose.foundation.a.f(pickerWeight, hasMultipleLibraries, null,
                    openLibraryMenu, 6);
            MeasurePolicy pickerPolicy = BoxMeasurePolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int pickerKeyHash = composer.compoundKeyHash;
            CompositionRef pickerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pickerNodeModifier = ModifierComposer.materialize(composer, pickerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, pickerPolicy);
            ComposerUpdater.set(setLocalMap, composer, pickerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pickerKeyHash)) {
                android.support.v4.media.c_2.t(pickerKeyHash, composer, pickerKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, pickerNodeModifier);
            // The title column nests inside the picker and stacks the library name above the book
            // count. The endGroup(true) after the count closes it.
            Modifier titleWeight = rowScope.weight(base, 1.0F);
            RowColumnMeasurePolicy titlePolicy = ColumnMeasurePolicies.columnPolicy(top, start, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionRef titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleNodeModifier = ModifierComposer.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, titlePolicy);
            ComposerUpdater.set(setLocalMap, composer, titleLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                android.support.v4.media.c_2.t(titleKeyHash, composer, titleKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, titleNodeModifier);
            String libraryName;
            if (library != null) {
                libraryName = library.name;
            } else {
                libraryName = null;
            }
            composer.startReplaceGroup(754677464);
            // With no matching library, for example when the selected id is null or not in the
            // list, the title falls back to the lib_default_title string.
            String name = libraryName == null ? StringResources.stringResource(R.string.lib_default_title, composer)
                    : libraryName;
            composer.endGroup(false);
            CompositionLocalKey localTypography = LocalTypography.local;
            TextStyleValue titleStyle = ((Typography) composer.consume(localTypography)).title;
            AppText.text(name, null, 0L, 0L, null, FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 196608, 0, 65502);
            Number bookCount;
            // bookCount is null whenever library is null, so the count line is left out entirely
            // rather than shown as zero.
            if (library != null) {
                bookCount = library.bookCount;
            } else {
                bookCount = null;
            }
            composer.startReplaceGroup(754685674);
            if (bookCount != null) {
                Object[] formatArgs = new Object[1];
                // The count is used both as the plural quantity and as the format argument. For
                // example, 1 selects the singular form and is also inserted into it.
                int count = bookCount.intValue();
                formatArgs[0] = count;
                String countText = StringResources.pluralStringResource(R.plurals.lib_book_count, count, formatArgs,
                        composer);
                TextStyleValue captionStyle = ((Typography) composer.consume(localTypography)).caption;
                AppText.text(countText, null, ((ColorTokens) composer.consume(ColorLocal.local)).secondaryText, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.startReplaceGroup(-2097687077);
            // The dropdown arrow is drawn only when the list holds more than one library, the same
            // test as hasMultipleLibraries.
            if (((List) libraries.getValue()).size() > 1) {
                IconComponent.icon(Icons.dropDownArrow(), StringResources.stringResource(R.string.choose_library, composer),
                        null, 0L, composer, 0, 12);
            }
            composer.endGroup(false);
            boolean libraryMenuExpanded = (Boolean) showLibraryMenu.getValue();
            composer.startReplaceGroup(-2097679853);
            Object rememberedDismissLibraryMenu = composer.rememberedValue();
            // dismissLibraryMenu is created once and holds the same showLibraryMenu state as
            // openLibraryMenu.
            if (rememberedDismissLibraryMenu == empty) {
                rememberedDismissLibraryMenu = new FlagSetter((Y.W_2) showLibraryMenu, 20);
                composer.updateRememberedValue(rememberedDismissLibraryMenu);
            }
            Function0 dismissLibraryMenu = (Function0) rememberedDismissLibraryMenu;
            composer.endGroup(false);
            // The menu content receives the libraries state, the model and the menu flag. The
            // expanded value comes from showLibraryMenu as read during this composition.
            DropdownMenuHost.dropdownMenu(libraryMenuExpanded, dismissLibraryMenu, null, 0L, null, null, null, 0L, 0.0F,
                    0.0F,
                    ComposableLambdas.rememberLambda(1583719182, new HomeComposables((Y.W_2) libraries, model, (Y.W_2) showLibraryMenu),
                            composer),
                    composer, 48);
            Object rememberedOpenFilterMenu = android.support.v4.media.c_2.h(-412502286, composer, true);
            if (rememberedOpenFilterMenu == empty) {
                rememberedOpenFilterMenu = new FlagSetter((Y.W_2) showFilterMenu, 21);
                composer.updateRememberedValue(rememberedOpenFilterMenu);
            }
            Function0 openFilterMenu = (Function0) rememberedOpenFilterMenu;
            composer.endGroup(false);
            // The third argument is whether a library id is currently selected. The button content
            // is the filter count rendered through RatingStarsContent.
            AppTheme.iconButton(openFilterMenu, null, (Integer) selectedLibraryId.getValue() != null, null,
                    ComposableLambdas.rememberLambda(2014896546, new RatingStarsContent(docFilterCount, 6), composer),
                    composer, 196614, 26);
            composer.endGroup(true);
            // The divider is placed after the header row closes, so it sits in the outer screen
            // column between the header and the body.
            AppTheme.divider(null, 0.0F, 0L, composer, 0, 7);

            // Ordinal 2 is the no-access state, 3 the load error; anything else shows the books
            int ordinal = ((LoadState) loadState.getValue()).ordinal();
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Ordinals 2 and 3 draw a centred column padded by 32 inside fillMaxSize; every other
            // ordinal, including the normal loaded state, goes to the paged list.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    composer.startReplaceGroup(261869378);
                    // Shifting dirty left by 3 and masking with 0x70 moves onBookClick's slot from
                    // bits 1–3 to bits 4–6, the slot of the list's second parameter. For example,
                    // an unchanged onBookClick gives 2 << 3 = 16.
                    ComposeHelpers.PagedBookList(paging, onBookClick,
                            StringResources.stringResource(R.string.no_books_in_this_library, composer), fillMaxSize,
                            composer, 0xc08 | dirtyWithDefaults << 3 & 0x70, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(261829179);
                    Modifier messageModifier = androidx.compose.foundation.layout.a.k(fillMaxSize, 32);
                    RowColumnMeasurePolicy messagePolicy = ColumnMeasurePolicies.columnPolicy(Arrangement.center,
                            centerHorizontally, composer, 54);
                    int messageKeyHash = composer.compoundKeyHash;
                    CompositionRef messageLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier messageNodeModifier = ModifierComposer.materialize(composer, messageModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, messagePolicy);
                    ComposerUpdater.set(setLocalMap, composer, messageLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), messageKeyHash)) {
                        android.support.v4.media.c_2.t(messageKeyHash, composer, messageKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(setModifier, composer, messageNodeModifier);
                    // The error body shows a title in the error colour, a caption hint below it
                    // and a retry button.
                    String errorTitle = StringResources.stringResource(R.string.couldn_t_load_your_libraries, composer);
                    CompositionLocalKey localColors = ColorLocal.local;
                    AppText.text(errorTitle, null, ((ColorTokens) composer.consume(localColors)).error, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    String errorHint = StringResources.stringResource(R.string.check_your_connection_books_you,
                            composer);
                    TextStyleValue captionStyle = ((Typography) composer.consume(localTypography)).caption;
                    long hintColor = ((ColorTokens) composer.consume(localColors)).secondaryText;
                    AppText.text(errorHint, androidx.compose.foundation.layout.a.o(base, 0.0F, 8, 0.0F, 0.0F, 13),
                            hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0,
                            65528);
                    composer.startReplaceGroup(-412467249);
                    boolean modelChanged = composer.changedInstance(model);
                    Object rememberedRetry = composer.rememberedValue();
                    // The retry action points to model.loadLibraries and is rebuilt whenever the
                    // model instance changes, so it never calls into an older view model.
                    if (modelChanged || rememberedRetry == empty) {
                        ActionReference loadLibraries = new ActionReference(0, model, FilterViewModel.class,
                                "loadLibraries", "loadLibraries()V", 0, 24);
                        composer.updateRememberedValue(loadLibraries);
                        rememberedRetry = loadLibraries;
                    }
                    FunctionRef retry = (FunctionRef) rememberedRetry;
                    composer.endGroup(false);
                    AppTheme.button((Function0) retry,
                            androidx.compose.foundation.layout.a.o(base, 0.0F, verticalPadding, 0.0F, 0.0F, 13), false,
                            null, null, null, null, null, SortComposables.retryButton, composer, 805306416, 508);
                    // The first endGroup(true) closes the centred column node, and the second
                    // closes the replace group opened for this branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(261855800);
                Modifier messageModifier = androidx.compose.foundation.layout.a.k(fillMaxSize, 32);
                RowColumnMeasurePolicy messagePolicy = ColumnMeasurePolicies.columnPolicy(Arrangement.center,
                        centerHorizontally, composer, 54);
                int messageKeyHash = composer.compoundKeyHash;
                CompositionRef messageLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier messageNodeModifier = ModifierComposer.materialize(composer, messageModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, messagePolicy);
                ComposerUpdater.set(setLocalMap, composer, messageLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), messageKeyHash)) {
                    android.support.v4.media.c_2.t(messageKeyHash, composer, messageKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.set(setModifier, composer, messageNodeModifier);
                AppText.text(StringResources.stringResource(R.string.you_don_t_have_access, composer), null,
                        ((ColorTokens) composer.consume(ColorLocal.local)).secondaryText, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131066);
                // These two calls close the no-access column node and its replace group, in that
                // order.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // This closes the outer screen column, so the filter sheet below is composed outside
            // that column.
            composer.endGroup(true);
            // The sheet is composed only while showFilterMenu is true. It receives the current
            // filters, sort, suggestion search, apply action and dismiss action.
            if ((Boolean) showFilterMenu.getValue()) {
                BookFilters bookFilters = (BookFilters) filterState.getValue();
                LibrarySort librarySort = (LibrarySort) sortState.getValue();
                composer.startReplaceGroup(-1640547032);
                boolean modelChanged = composer.changedInstance(model);
                Object rememberedFilterUpdate = composer.rememberedValue();
                // The suggestion search captures the model, so it is rebuilt whenever the model
                // instance changes.
                if (modelChanged || rememberedFilterUpdate == empty) {
                    // PagingCoroutine's kind 10, written in place (that merged class's other kinds are
                    // other screens'): the values of a facet on the server that match the query.
                    FilterViewModel suggestOwner = model;
                    rememberedFilterUpdate = (Function3) (facet, query, c) ->
                            suggestOwner.repo.getApi().searchMetadata(((FilterFacet) facet).value, (String) query, (Continuation) c);
                    composer.updateRememberedValue(rememberedFilterUpdate);
                }
                Function3 filterUpdate = (Function3) rememberedFilterUpdate;
                composer.endGroup(false);
                composer.startReplaceGroup(-1640544929);
                boolean modelChangedForApply = composer.changedInstance(model);
                Object rememberedApply = composer.rememberedValue();
                // onApplyFilters captures both the model and showFilterMenu, and is rebuilt when
                // the model instance changes.
                if (modelChangedForApply || rememberedApply == empty) {
                    rememberedApply = new SwitchAction(model, (Y.W_2) showFilterMenu, 14);
                    composer.updateRememberedValue(rememberedApply);
                }
                Function2 onApplyFilters = (Function2) rememberedApply;
                Object rememberedDismissFilterMenu = android.support.v4.media.c_2.h(-1640541131, composer, false);
                // dismissFilterMenu is created once, because it holds only the remembered
                // showFilterMenu state.
                if (rememberedDismissFilterMenu == empty) {
                    rememberedDismissFilterMenu = new FlagSetter((Y.W_2) showFilterMenu, 22);
                    composer.updateRememberedValue(rememberedDismissFilterMenu);
                }
                Function0 dismissFilterMenu = (Function0) rememberedDismissFilterMenu;
                composer.endGroup(false);
                FilterSheets.filterSheet(bookFilters, librarySort, filterUpdate, onApplyFilters, dismissFilterMenu,
                        composer, 24576);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed filters is what the restart block stores.
            model = filters;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores onBookClick, the model resolved in this run, and the
            // original $changed.
            scope.updateBlock = new SwitchAction(onBookClick, model, $changed, 15);
        }
    }

    /**
     * Builds two stacked selection menus, one for the library and one for its folder.
     * targetLibraryId and targetFolderId are looked up by id, and each choice is sent out through
     * onLibrarySelected or onFolderSelected.
     */
    public static final void DestinationPicker(
            List libraries,
            Integer targetLibraryId,
            Integer targetFolderId,
            Function1 onLibrarySelected,
            Function1 onFolderSelected,
            Modifier modifier,
            Composer composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(libraries, "libraries");
        Intrinsics.checkNotNullParameter(onLibrarySelected, "onLibrarySelected");
        Intrinsics.checkNotNullParameter(onFolderSelected, "onFolderSelected");
        composer.startRestartGroup(-1654771794);
        // libraries adds 4 or 2, targetLibraryId 32 or 16, and targetFolderId 256 or 128. Both ids
        // are compared with changed.
        int dirty = (composer.changedInstance(libraries) ? 4 : 2) | $changed | (composer.changed(targetLibraryId) ? 32 : 16)
                | (composer.changed(targetFolderId) ? 256 : 128);
        // onLibrarySelected is compared only when the caller left its slot at zero. The modifier
        // slot is fixed at 0x30000, which counts as unchanged.
        int dirty1 = (($changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onLibrarySelected) ? 2048 : 1024)
                : dirty) | 0x30000;
        Modifier modifier2;
        // The onFolderSelected slot is never computed here, so skipping needs its 8192 bit to
        // arrive in $changed.
        if ((0x12493 & dirty1) != 74898 || !composer.getSkipping()) {
            modifier2 = ModifierCompanion.INSTANCE;
            // The library lookup works like the one in LibraryScreen: a null targetLibraryId, or
            // an id that is not in the list, leaves library as null.
            Iterator iterator = libraries.iterator();
            Object next;
            int id;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                id = ((Library) next).id;
            } while (targetLibraryId == null || id != targetLibraryId.intValue());
            Library library = (Library) next;
            List folders;
            // A missing library, or a library whose folders field is null, gives an empty folder
            // list. Everything below can then iterate without null checks.
            if (library == null || (folders = library.folders) == null) {
                folders = EmptyList.INSTANCE;
            }
            // This finds the target folder only among the chosen library's folders. For example, a
            // target of 5 with folder ids [2, 5] matches on the second folder, while a null target
            // yields null.
            Iterator folderIterator = folders.iterator();
            Object nextFolder;
            int folderId;
            do {
                if (!folderIterator.hasNext()) {
                    nextFolder = null;
                    break;
                }
                nextFolder = folderIterator.next();
                folderId = ((LibraryFolder) nextFolder).id;
            } while (targetFolderId == null || folderId != targetFolderId.intValue());
            LibraryFolder folder = (LibraryFolder) nextFolder;
            // The library and folder menus are stacked in a column with 12 of spacing between
            // them.
            RowColumnMeasurePolicy rowColumnMeasurePolicy = ColumnMeasurePolicies.columnPolicy(Arrangement.spacedBy(12),
                    Alignments.start, composer, 6);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionRef currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ModifierComposer.materialize(composer, modifier2);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(UiNodeSetters.setMeasurePolicy, composer, rowColumnMeasurePolicy);
            ComposerUpdater.set(UiNodeSetters.setLocalMap, composer, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                android.support.v4.media.c_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        setCompositeKeyHash);
            }
            ComposerUpdater.set(UiNodeSetters.setModifier, composer, modifierMaterializeModifier);
            String libraryLabel = StringResources.stringResource(R.string.destination_library, composer);
            String libraryName;
            if (library != null) {
                libraryName = library.name;
            } else {
                libraryName = null;
            }
            composer.startReplaceGroup(751205864);
            // With no library found, the library menu shows the dest_select_library text instead
            // of a name.
            if (libraryName == null) {
                libraryName = StringResources.stringResource(R.string.dest_select_library, composer);
            }
            Object rememberedLabeler = android.support.v4.media.c_2.h(751209966, composer, false);
            ComposerSentinel empty = ComposerEmpty.EMPTY;
            // The item labeller is remembered without a key, so it is built once per position in
            // the composition.
            if (rememberedLabeler == empty) {
                rememberedLabeler = new SearchItemMapper(26);
                composer.updateRememberedValue(rememberedLabeler);
            }
            Function1 libraryItemLabel = (Function1) rememberedLabeler;
            composer.endGroup(false);
            composer.startReplaceGroup(751211135);
            // The library callback is rebuilt only when the onLibrarySelected slot reads
            // "changed", meaning the 2048 bit is set within 0x1c00.
            boolean libraryCallbackChanged = (dirty1 & 0x1c00) == 2048;
            Object rememberedLibraryCallback = composer.rememberedValue();
            if (libraryCallbackChanged || rememberedLibraryCallback == empty) {
                rememberedLibraryCallback = new LibraryIdCallback((E5.c_2) onLibrarySelected, 0);
                composer.updateRememberedValue(rememberedLibraryCallback);
            }
            Function1 selectLibrary = (Function1) rememberedLibraryCallback;
            composer.endGroup(false);
            // dirty1 << 6 & 0x380 moves the libraries slot (bits 1–3) into the items slot (bits
            // 7–9). For example, an unchanged list gives 2 << 6 = 128. The 0xc00 marks itemLabel,
            // and $default 32 sets the enabled-omitted bit, so this menu is always enabled.
            showSelectionMenu(libraryLabel, libraryName, libraries, libraryItemLabel, selectLibrary, false, composer,
                    dirty1 << 6 & 0x380 | 0xc00, 32);
            String folderLabel = StringResources.stringResource(R.string.destination_folder, composer);
            String folderPath;
            if (folder != null) {
                folderPath = folder.path;
            } else {
                folderPath = null;
            }
            composer.startReplaceGroup(751215963);
            // The folder text is chosen in order: the found folder's path first, then
            // dest_no_folders when the library has no folders, and otherwise dest_select_folder.
            String folderText = folderPath == null
                    ? StringResources.stringResource(folders.isEmpty() ? R.string.dest_no_folders : R.string.dest_select_folder,
                            composer)
                    : folderPath;
            composer.endGroup(false);
            LibraryFolderPathProperty path = LibraryFolderPathProperty.pathProperty;
            composer.startReplaceGroup(751223006);
            boolean folderCallbackChanged = composer.changedInstance(onFolderSelected);
            Object rememberedFolderCallback = composer.rememberedValue();
            // The folder callback is rebuilt when onFolderSelected is a different instance. This
            // matters here because its slot is not tracked in dirty1.
            if (folderCallbackChanged || rememberedFolderCallback == empty) {
                rememberedFolderCallback = new LibraryIdCallback((E5.c_2) onFolderSelected, 1);
                composer.updateRememberedValue(rememberedFolderCallback);
            }
            Function1 selectFolder = (Function1) rememberedFolderCallback;
            composer.endGroup(false);
            // With $changed 0, every argument is compared inside showSelectionMenu. With $default
            // 0, the explicit enabled value stands, so a library with no folders gives a disabled
            // menu showing dest_no_folders.
            showSelectionMenu(folderLabel, folderText, folders, (Function1) (Object) path, selectFolder, !folders.isEmpty(), composer, 0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores modifier2, which is the companion modifier after a run and
            // the passed modifier after a skip.
            scope.updateBlock = new DelegatingInvoker(libraries, targetLibraryId, targetFolderId, onLibrarySelected,
                    onFolderSelected, (k0.q_2) modifier2, $changed);
        }
    }
}
