/*
 * Renders the playback part of settings as one column. It shows a speed title above a row of
 * choice chips, then steppers for the skip-back and skip-forward amounts. After those come a
 * titled chip row choosing what the previous control targets and another choosing whether progress
 * follows the book or the chapter. The five captured states are only read, to mark the selected
 * chip and to feed the stepper values, and every change goes to the captured view model through
 * remembered actions or function references. Each container opens with startReusableNode and
 * closes with endGroup(true), and each remembered value sits in its own replace group, so these
 * start and end calls must stay paired in the order shown.
 */
package app.settings;

import app.playback.AudioSettingsKt;
import app.playback.PreviousTrackAction;
import app.playback.ProgressBarMode;
import app.reader.ViewModelActions;
import app.reader.pdf.PdfActionHandler;
import app.ui.home.NavItemContent;
import app.ui.home.ResetAction;
import app.ui.home.TextLambda;

import base.Tuple;
import base.UnitValue;

import collections.Lists;

import com.galrovel.R;

import components.StepperKt;

import functions.Action;
import functions.Callback;
import functions.TriFunction;

import java.util.Iterator;
import java.util.List;

import jvm.Checks;
import jvm.FunctionRef;

import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.RowPolicy;
import layout.Rows;

import material.Chips;
import material.LocalTextStyles;
import material.LocalThemeColors;
import material.TextStyles;
import material.Texts;
import material.ThemeColors;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import res.StringResources;

import runtime.ComposerEngine;
import runtime.EmptyValue;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.Sentinels;
import runtime.Updates;

import text.TextAppearance;

import ui.Alignments;
import ui.BaseModifier;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

/**
 * Holds the view model and states captured at construction and emits the whole section each time
 * invoke runs; the first argument of invoke is never used.
 */
public final class PlaybackSettingsItem implements TriFunction {
    /**
     * Every handler in the section is built around this instance: speed chips, both steppers and
     * both option rows.
     */
    public final SettingsViewModel $settings;
    /**
     * Read as a Number and compared against each speed option with a 0.001 tolerance to decide
     * which chip is selected.
     */
    public final MutableValue $speedState;
    /**
     * Read as a Number and shown as an int by the skip-back stepper; it is never written here.
     */
    public final MutableValue $skipBackState;
    /**
     * Read as a Number and shown as an int by the skip-forward stepper; it is never written here.
     */
    public final MutableValue $skipForwardState;
    /**
     * Holds a PreviousTrackAction that is compared by identity against each option in the previous row.
     */
    public final MutableValue $chapterActionState;
    /**
     * Holds a ProgressBarMode that is compared by identity against each option in the progress row.
     */
    public final MutableValue $progressTypeState;

    public PlaybackSettingsItem(SettingsViewModel settingsViewModel, MutableValue speedState, MutableValue skipBackState, MutableValue skipForwardState, MutableValue chapterActionState, MutableValue progressTypeState) {
        this.$settings = settingsViewModel;
        this.$speedState = speedState;
        this.$skipBackState = skipBackState;
        this.$skipForwardState = skipForwardState;
        this.$chapterActionState = chapterActionState;
        this.$progressTypeState = progressTypeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerEngine composer = (ComposerEngine) composerArg;
        // The changed flags arrive boxed as a Number and are used only in the skip test below.
        int changed = ((Number) changedArg).intValue();
        // The tree is emitted unless the flags masked with 0x11 equal 16 while the composer is
        // skipping. For example, flags 0x10 with skipping on jump to skipToGroupEnd, while flags
        // 0x11 give 17 and always emit.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // sectionSpacing goes only into the column modifier and the modifiers of the previous
            // and progress titles, while rowSpacing goes into the column modifier and every chip
            // row modifier.
            float sectionSpacing = 16;
            float rowSpacing = 8;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.l(modifier, sectionSpacing, rowSpacing);
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash and local map are captured before the node is opened and are written
            // onto it by the setters that follow.
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            NodeFactory constructor = NodeOps.constructor;
            // Opens the column node, creating it from constructor on first insertion and reusing
            // the existing one otherwise. The setters below must come after this, because they
            // write onto whichever node it leaves current. The final endGroup(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeOps.measurePolicySetter;
            Updates.set(measurePolicySetter, composer, columnPolicy);
            NodeSetter localsSetter = NodeOps.localsSetter;
            Updates.set(localsSetter, composer, columnLocals);
            NodeSetter keyHashSetter = NodeOps.keyHashSetter;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash costs no write on recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = NodeOps.modifierSetter;
            Updates.set(modifierSetter, composer, columnMaterialized);
            // Title text and style are resolved on every pass rather than remembered.
            String speedTitle = StringResources.string(R.string.default_speed, composer);
            TextAppearance titleStyle = ((TextStyles) composer.consume(LocalTextStyles.local)).body;
            // Only this first title passes a null modifier; the later titles get one built with
            // sectionSpacing.
            Texts.text(speedTitle, null, ((ThemeColors) composer.consume(LocalThemeColors.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    65530);
            UiModifier speedRowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                    0.0F, rowSpacing, 0.0F, 0.0F, 13);
            HorizontalArrangement rowArrangement = Arrangements.start;
            VerticalAlignment rowAlignment = Alignments.top;
            // Chip rows use start arrangement with top alignment. The sequence key hash, locals,
            // materialize, open, then set is repeated for the speed, previous and progress rows.
            RowPolicy speedRowPolicy = Rows.policy(rowArrangement, rowAlignment, composer, 6);
            int speedRowKeyHash = composer.compoundKeyHash;
            LocalValues speedRowLocals = composer.currentLocalMap();
            UiModifier speedRowMaterialized = Modifiers.materialize(composer, speedRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updates.set(measurePolicySetter, composer, speedRowPolicy);
            Updates.set(localsSetter, composer, speedRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), speedRowKeyHash)) {
                android.support.v4.media.c_2.t(speedRowKeyHash, composer, speedRowKeyHash, keyHashSetter);
            }
            Updates.set(modifierSetter, composer, speedRowMaterialized);
            // One selectable chip per available playback speed
            composer.startReplaceGroup(-2051680971);
            // Options are read as Number and turned into float; an empty option list leaves the
            // row empty.
            Iterator iterator = AudioSettingsKt.speedOptions.iterator();
            SettingsViewModel viewModel;
            EmptyValue empty;
            // empty and viewModel are assigned before the hasNext test, so they are set even when
            // speedOptions is empty and remain usable by the steppers and option rows after the
            // loop.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Sentinels.EMPTY;
                viewModel = $settings;
                if (!hasNext) {
                    break;
                }
                float speed = ((Number) iterator.next()).floatValue();
                // The tolerance absorbs float rounding. With a state of 1.2500001 and an option of
                // 1.25, the difference is about 1e-7, below 0.001, so that chip is selected. Two
                // options closer than 0.001 would both show as selected.
                boolean selected = Math.abs(speed - ((Number) $speedState.getValue()).floatValue()) < 0.001F;
                // Wraps the remembered click action in its own replace group, which is closed
                // right after the action is read.
                composer.startReplaceGroup(-557250209);
                // Bitwise | evaluates both checks on every pass. The action is rebuilt when the
                // view model instance or this speed changed, or when nothing has been remembered
                // yet and the slot holds the empty sentinel.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(speed);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ResetAction(viewModel, speed);
                    composer.updateRememberedValue(onClick);
                }
                Action selectSpeed = (Action) onClick;
                composer.endGroup(false);
                // The label lambda is remembered under a fixed key and built from this speed, and
                // the selection comes from the tolerance test above.
                Chips.choiceChip(selected, selectSpeed, ComposableLambdas.remember(1674663754, new TextLambda(0, speed), composer),
                        androidx.compose.foundation.layout.a_2.m(modifier, 4, 0.0F, 2), false, null, null, null, null, composer,
                        3456, 4080);
            }
            // Closes the replace group opened before the loop; the next call closes the speed row
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
            String skipBackLabel = StringResources.string(R.string.skip_back, composer);
            int skipBack = ((Number) this.$skipBackState.getValue()).intValue();
            // Remembered reference to setSkipBack on the view model, rebuilt only when the view
            // model instance changes, since nothing else from this pass goes into it.
            composer.startReplaceGroup(-30166798);
            boolean skipBackInvalid = composer.changedInstance(viewModel);
            Object skipBackHandler = composer.rememberedValue();
            if (skipBackInvalid || skipBackHandler == empty) {
                skipBackHandler = new PdfActionHandler(1, viewModel, SettingsViewModel.class, "setSkipBack", "setSkipBack(I)V", 0, 5);
                composer.updateRememberedValue(skipBackHandler);
            }
            FunctionRef skipBackRef = (FunctionRef) skipBackHandler;
            composer.endGroup(false);
            // The reference is cast to Callback for the stepper, and the value shown is the int
            // read from skipBackState.
            StepperKt.stepper(skipBackLabel, skipBack, (Callback) skipBackRef, composer, 0);
            String skipForwardLabel = StringResources.string(R.string.skip_forward, composer);
            int skipForward = ((Number) $skipForwardState.getValue()).intValue();
            // Mirrors the skip-back block, using setSkipForward and skipForwardState.
            composer.startReplaceGroup(-30163595);
            boolean skipForwardInvalid = composer.changedInstance(viewModel);
            Object skipForwardHandler = composer.rememberedValue();
            if (skipForwardInvalid || skipForwardHandler == empty) {
                skipForwardHandler = new PdfActionHandler(1, viewModel, SettingsViewModel.class, "setSkipForward", "setSkipForward(I)V", 0, 6);
                composer.updateRememberedValue(skipForwardHandler);
            }
            FunctionRef skipForwardRef = (FunctionRef) skipForwardHandler;
            composer.endGroup(false);
            StepperKt.stepper(skipForwardLabel, skipForward, (Callback) skipForwardRef, composer, 0);
            String previousTitle = StringResources.string(R.string.settings_previous_button, composer);
            TextAppearance previousStyle = ((TextStyles) composer.consume(LocalTextStyles.local)).body;
            long previousColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).secondaryText;
            // Unlike the speed title, this title gets a modifier built with sectionSpacing.
            Texts.text(previousTitle, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), previousColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, previousStyle, composer, 48, 0, 65528);
            UiModifier previousRowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                    0.0F, rowSpacing, 0.0F, 0.0F, 13);
            // Same row pattern as the speed row, with its own key hash and locals captured before
            // the node opens.
            RowPolicy previousRowPolicy = Rows.policy(Arrangements.start, rowAlignment, composer, 6);
            int previousRowKeyHash = composer.compoundKeyHash;
            LocalValues previousRowLocals = composer.currentLocalMap();
            UiModifier previousRowMaterialized = Modifiers.materialize(composer, previousRowModifier);
            NodeFactory previousRowConstructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(previousRowConstructor);
            } else {
                composer.useNode();
            }
            Updates.set(NodeOps.measurePolicySetter, composer, previousRowPolicy);
            Updates.set(NodeOps.localsSetter, composer, previousRowLocals);
            NodeSetter previousKeyHashSetter = NodeOps.keyHashSetter;
            // As for the column, the key hash is written only on insertion or when it differs from
            // the remembered value.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), previousRowKeyHash)) {
                android.support.v4.media.c_2.t(previousRowKeyHash, composer, previousRowKeyHash, previousKeyHashSetter);
            }
            Updates.set(NodeOps.modifierSetter, composer, previousRowMaterialized);
            // Chips choosing what the "previous" button does
            composer.startReplaceGroup(-2051637470);
            // Options are rebuilt on every pass as pairs of target and label. Array order fixes
            // chip order, chapter first and skip back second, and the skip-back label reuses the
            // same string resource as the stepper title.
            Tuple[] previousOptions = new Tuple[2];
            PreviousTrackAction chapterTarget = PreviousTrackAction.CHAPTER;
            String chapterLabel = StringResources.string(R.string.previous_chapter, composer);
            previousOptions[0] = new Tuple(chapterTarget, chapterLabel);
            PreviousTrackAction skipBackTarget = PreviousTrackAction.SKIP_BACK;
            String skipBackOptionLabel = StringResources.string(R.string.skip_back, composer);
            previousOptions[1] = new Tuple(skipBackTarget, skipBackOptionLabel);
            for (Tuple option : (List<Tuple>) Lists.of(previousOptions)) {
                PreviousTrackAction target = (PreviousTrackAction) option.first;
                String label = (String) option.second;
                // Identity comparison on the enum: one chip is selected when the state holds one
                // of these two targets, and none if it holds anything else.
                boolean selected = (PreviousTrackAction) $chapterActionState.getValue() == target;
                composer.startReplaceGroup(-557206586);
                // The view model is checked with changedInstance and the target with changedValue.
                // A change in either, or no remembered value, rebuilds the action.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedValue(target);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // Saves the target (the other version's StateUpdateAction 3); the progress
                    // chips run ViewModelActions 2, as the built playback chips do.
                    onClick = new G4.PreviousTrackUpdate(viewModel, target);
                    composer.updateRememberedValue(onClick);
                }
                Action selectTarget = (Action) onClick;
                composer.endGroup(false);
                // The label lambda takes the resolved string and 0, while the progress row passes
                // 1 under its own fixed key.
                Chips.choiceChip(selected, selectTarget, ComposableLambdas.remember(1181699727, new NavItemContent(label, 0), composer),
                        androidx.compose.foundation.layout.a_2.m(modifier, 4, 0.0F, 2), false, null, null, null, null, composer,
                        3456, 4080);
            }
            // Closes the previous-option replace group, then the previous row node.
            composer.endGroup(false);
            composer.endGroup(true);
            String progressTitle = StringResources.string(R.string.progress_bar, composer);
            TextAppearance progressStyle = ((TextStyles) composer.consume(LocalTextStyles.local)).body;
            long progressColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).secondaryText;
            Texts.text(progressTitle, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), progressColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, progressStyle, composer, 48, 0, 65528);
            UiModifier progressRowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                    0.0F, rowSpacing, 0.0F, 0.0F, 13);
            // Third row, built the same way as the other two.
            RowPolicy progressRowPolicy = Rows.policy(Arrangements.start, rowAlignment, composer, 6);
            int progressRowKeyHash = composer.compoundKeyHash;
            LocalValues progressRowLocals = composer.currentLocalMap();
            UiModifier progressRowMaterialized = Modifiers.materialize(composer, progressRowModifier);
            NodeFactory progressRowConstructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(progressRowConstructor);
            } else {
                composer.useNode();
            }
            Updates.set(NodeOps.measurePolicySetter, composer, progressRowPolicy);
            Updates.set(NodeOps.localsSetter, composer, progressRowLocals);
            NodeSetter progressKeyHashSetter = NodeOps.keyHashSetter;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), progressRowKeyHash)) {
                android.support.v4.media.c_2.t(progressRowKeyHash, composer, progressRowKeyHash, progressKeyHashSetter);
            }
            Updates.set(NodeOps.modifierSetter, composer, progressRowMaterialized);
            // Chips choosing whether the progress bar tracks the book or the chapter
            composer.startReplaceGroup(-2051600972);
            // Book comes first and chapter second; each pair carries the ProgressBarMode its chip
            // writes and the resolved label.
            Tuple[] progressOptions = new Tuple[2];
            ProgressBarMode bookType = ProgressBarMode.BOOK;
            String bookLabel = StringResources.string(R.string.settings_progress_book, composer);
            progressOptions[0] = new Tuple(bookType, bookLabel);
            ProgressBarMode chapterType = ProgressBarMode.CHAPTER;
            String chapterTypeLabel = StringResources.string(R.string.settings_progress_chapter, composer);
            progressOptions[1] = new Tuple(chapterType, chapterTypeLabel);
            for (Tuple option : (List<Tuple>) Lists.of(progressOptions)) {
                ProgressBarMode type = (ProgressBarMode) option.first;
                String label = (String) option.second;
                // Selected only when the state holds this exact ProgressBarMode.
                boolean selected = (ProgressBarMode) $progressTypeState.getValue() == type;
                composer.startReplaceGroup(-557170336);
                // Rebuilt when the view model instance or this type changed, or when nothing has
                // been remembered yet.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedValue(type);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ViewModelActions(viewModel, 2, type);
                    composer.updateRememberedValue(onClick);
                }
                Action selectType = (Action) onClick;
                composer.endGroup(false);
                Chips.choiceChip(selected, selectType, ComposableLambdas.remember(-1649629552, new NavItemContent(label, 1), composer),
                        androidx.compose.foundation.layout.a_2.m(modifier, 4, 0.0F, 2), false, null, null, null, null, composer,
                        3456, 4080);
            }
            // Closes the progress replace group and its row node. The last endGroup(true) closes
            // the column opened at the top, which balances all four startReusableNode calls.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // On the skipped path, the composer moves past this group and keeps what was emitted
            // before.
            composer.skipToGroupEnd();
        }
        // Both paths return the unit value.
        return UnitValue.INSTANCE;
    }
}
