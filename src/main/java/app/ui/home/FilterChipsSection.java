/*
 * Builds one of two composable bodies chosen by mode, and the constructor used fixes the mode.
 * Mode 0 draws a single icon button that adds a tab to the settings tab list. Mode 1 draws a row
 * of colour swatches followed by one or two trailing icon buttons. The four shared fields hold
 * different types in each mode, so each branch of invoke casts them back to what its constructor
 * stored. Both branches skip when the composer allows it and cache click actions in remembered
 * slots before emitting nodes.
 */
package app.ui.home;

import layouts.BoxMeasurePolicies;
import layouts.MeasurePolicy;

import material.AppTheme;

import node.ComposeNodeFactory;
import node.ComposeNodeSetter;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.MutableState;

import app.nav.NavTab;
import app.settings.SettingsViewModel;

import androidx.compose.foundation.BorderModifierNodeElement;

import com.galrovel.R;

import java.util.List;

public final class FilterChipsSection implements kotlin.jvm.functions.Function2 {

    /**
     * In mode 1 this is compared with each swatch's name and value; in mode 0 it only feeds the
     * button content.
     */
    public final String selected;
    /**
     * Mode 0 stores a MutableState holding the current tab list; mode 1 stores the callback that
     * receives a picked colour value.
     */
    public final Object chips;
    /**
     * Mode 0 stores the SettingsViewModel; mode 1 stores the callback of the trailing button that
     * is always shown.
     */
    public final Object onDismiss;
    /**
     * Mode 0 stores the NavTab to add; mode 1 stores a callback whose button is drawn only when it
     * is non-null.
     */
    public final Object onSelect;

    /**
     * Selects mode 1; passing null as the second function leaves out the second trailing button.
     */
    public FilterChipsSection(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, String str, kotlin.jvm.functions.Function1 function1) {
        this.mode = 1;
        this.onDismiss = function0;
        this.onSelect = function02;
        this.selected = str;
        this.chips = function1;
    }

    /**
     * Selects mode 0, the add-tab button.
     */
    public FilterChipsSection(SettingsViewModel viewModel, NavTab value, MutableState mutableState, String str) {
        this.mode = 0;
        this.onDismiss = viewModel;
        this.onSelect = value;
        this.chips = mutableState;
        this.selected = str;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) flags).intValue();
                // When the low two bits of flags equal 2 and the composer says it may skip, the
                // previous output is kept. For example, flags 6 gives 6 & 3 = 2 and may skip,
                // while flags 3 always runs the body.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                composer.startGroup(-30416227);
                boolean changedViewModel = composer.changedInstance((SettingsViewModel) this.onDismiss);
                NavTab tab = (NavTab) this.onSelect;
                boolean changed = changedViewModel | composer.changed(tab);
                Object remembered = composer.rememberedValue();
                // The add action is rebuilt only when the viewModel instance or the tab differs
                // from the last run, or on the first run while the slot still holds the empty
                // marker. Otherwise the cached instance is passed on, so the button sees the same
                // callback each time.
                if (changed || remembered == ComposerEmpty.marker) {
                    remembered = new ItemSelectAction((SettingsViewModel) this.onDismiss, tab, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
                composer.endGroup(false);
                // The button is enabled only while the tab list has fewer than five entries, the
                // same cap that ItemSelectAction mode 1 applies. With five tabs it is disabled.
                AppTheme.iconButton(function0, null, ((List) ((MutableState) this.chips).getValue()).size() < 5, null, lambdas.ComposableLambdas.remember(-1583590991, new PreferenceKeys(this.selected, 6), composer), composer, 196608, 26);
                return core.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) flags).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                dedupe.ModifierCompanion modifierCompanion = dedupe.ModifierCompanion.instance;
                dedupe.Modifier paddedModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 8, 6);
                // Row measure policy with spacing 4 between children and children centred
                // vertically.
                MeasurePolicy measurePolicy = BoxMeasurePolicies.forRow(layouts.Arrangements.spaced(4), dedupe.Alignments.verticalCenter, composer2, 54);
                int keyHash = composer2.compoundKeyHash;
                CompositionRef locals = composer2.currentLocals();
                dedupe.Modifier modifier = dedupe.ModifierComposer.materialize(composer2, paddedModifier);
                ComposeNodeFactory composeNodeFactory = node.ComposeNodeHelpers.factory;
                // The existing layout node is reused on recomposition; a new one is created only
                // while inserting.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(composeNodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerUpdater.update(node.ComposeNodeHelpers.setMeasurePolicy, composer2, measurePolicy);
                ComposerUpdater.update(node.ComposeNodeHelpers.setLocals, composer2, locals);
                ComposeNodeSetter composeNodeSetter = node.ComposeNodeHelpers.setKeyHash;
                // The key hash is written only when the node is new or the stored hash differs.
                if (composer2.inserting || !internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                    android.support.v4.media.c_2.t(keyHash, composer2, keyHash, composeNodeSetter);
                }
                ComposerUpdater.update(node.ComposeNodeHelpers.setModifier, composer2, modifier);
                // This group wraps the variable number of swatch nodes, so the trailing buttons
                // keep the same slot position however many colours there are.
                composer2.startGroup(598899050);
                for (core.DatedMinutes entry : (List<core.DatedMinutes>) (List) app.reader3.AnnotationSyncer.Companion.getColors()) {
                    String colorName = (String) entry.first;
                    String colorValue = (String) entry.second;
                    String selected = this.selected;
                    // A swatch counts as selected when selected equals the colour value ignoring
                    // case, or equals the colour name exactly. For example, "#ffeb3b" matches the
                    // value "#FFEB3B", and "Yellow" matches the name "Yellow".
                    boolean isSelected = selected != null && selected.equalsIgnoreCase(colorValue) || internal.Intrinsics.areEqual(selected, colorName);
                    dedupe.Modifier sizeModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 40);
                    // The localized highlight text, with the colour name as its argument, is
                    // passed with the click action when clickableModifier is built.
                    String description = resources.StringResources.format(R.string.highlight, new Object[]{colorName}, composer2);
                    composer2.startGroup(-360606355);
                    kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) this.chips;
                    boolean changedPick = composer2.changed(onPick) | composer2.changed(colorValue);
                    Object rememberedPick = composer2.rememberedValue();
                    // Each swatch caches its own pick action and rebuilds it only when the
                    // callback or this colour value changes.
                    if (changedPick || rememberedPick == ComposerEmpty.marker) {
                        rememberedPick = new app.book.sync.OpenLinkAction(1, colorValue, (E5.c_2) onPick);
                        composer2.updateRememberedValue(rememberedPick);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedPick;
                    composer2.endGroup(false);
                    // The 40-unit size modifier, the description and the remembered onClick are
                    // combined here.
                    dedupe.Modifier clickableModifier = androidx.compose.foundation.a.f(sizeModifier, false, description, onClick, 5);
                    measure.LayoutPolicy boxPolicy = layouts.BoxInlineScope.policy(dedupe.Alignments.center, false);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionRef locals2 = composer2.currentLocals();
                    dedupe.Modifier modifier2 = dedupe.ModifierComposer.materialize(composer2, clickableModifier);
                    ComposeNodeFactory composeNodeFactory2 = node.ComposeNodeHelpers.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.update(node.ComposeNodeHelpers.setMeasurePolicy, composer2, boxPolicy);
                    ComposerUpdater.update(node.ComposeNodeHelpers.setLocals, composer2, locals2);
                    ComposeNodeSetter composeNodeSetter2 = node.ComposeNodeHelpers.setKeyHash;
                    if (composer2.inserting || !internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        android.support.v4.media.c_2.t(keyHash2, composer2, keyHash2, composeNodeSetter2);
                    }
                    ComposerUpdater.update(node.ComposeNodeHelpers.setModifier, composer2, modifier2);
                    dedupe.Modifier swatchModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 26);
                    shapes.CornerShape shape = shapes.Shapes.round;
                    // The inner swatch is 26 units, clipped to the round shape and filled with the
                    // colour parsed from colorValue.
                    dedupe.Modifier backgroundModifier = androidx.compose.foundation.a.b(app.reader2.Clipping.clip(swatchModifier, shape), app.reader2.ReaderHelpers.parseColor(colorValue), graphics.ShapeDefaults.plain);
                    float width;
                    long outlineColor;
                    // A selected swatch gets a 2-unit outline in the selected colour; the others
                    // use width 0 with the idle colour.
                    if (isSelected) {
                        width = 2;
                        outlineColor = graphics.ColorValues.selectedOutline;
                    } else {
                        width = 0;
                        outlineColor = graphics.ColorValues.idleOutline;
                    }
                    strokes.OutlineStroke stroke = app.util.Outlines.stroke(width, outlineColor);
                    graphics.SolidBrush brush = stroke.brush;
                    layouts.BoxInlineScope.box(backgroundModifier.then(reshaped.KnotHome.borderElement(stroke.width, brush, shape)), composer2, 0);
                    // Closes the swatch node opened by startReusableNode inside the loop.
                    composer2.endGroup(true);
                }
                composer2.endGroup(false);
                // The first trailing button is always present and calls onDismiss.
                AppTheme.iconButton((kotlin.jvm.functions.Function0) this.onDismiss, null, false, null, app.reader3.ReaderSettingKeys.fontSizeKey, composer2, 196608, 30);
                // This group keeps the optional second button in its own slot, so its presence or
                // absence does not shift what follows.
                composer2.startGroup(598931528);
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onSelect;
                if (function02 != null) {
                    AppTheme.iconButton(function02, null, false, null, app.reader3.ReaderSettingKeys.lineSpacingKey, composer2, 196608, 30);
                }
                composer2.endGroup(false);
                // Closes the row node opened before the loop.
                composer2.endGroup(true);
                return core.Unit.INSTANCE;
        }
    }

    /**
     * 0 selects the add-tab button; any other value takes the colour-row branch.
     */
    public final int mode;
}
