/*
 * Draws one row of controls for a tab in the settings tab list: move up, move down and remove.
 * Each button's click action is a remembered ItemMoveAction or ItemSelectAction built from the
 * viewModel, the row index or the tab. Each button's enabled flag comes from the index, the last
 * index of the items list, or the tab itself. The row node is emitted first, then the three
 * buttons as its children, and the node is closed at the end.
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

import java.util.List;

public final class TagRowContent implements kotlin.jvm.functions.Function2 {

    public final SettingsViewModel viewModel;
    /**
     * This tab's position in the list, used both by the move actions and to enable the move
     * buttons.
     */
    public final int index;
    public final NavTab value;
    /**
     * State holding the whole tab list; only its last index is read.
     */
    public final MutableState items;
    public final String label;

    public TagRowContent(SettingsViewModel viewModel, int i, NavTab tab, String str, MutableState mutableState) {
        this.viewModel = viewModel;
        this.index = i;
        this.value = tab;
        this.label = str;
        this.items = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of flags are 2 and the composer may skip; in that
        // case the else branch keeps the previous output.
        if ((((Number) flags).intValue() & 3) != 2 || !composer.isSkipping()) {
            dedupe.ModifierCompanion modifierCompanion = dedupe.ModifierCompanion.instance;
            // The row's children are aligned to the start and to the top.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.forRow(layouts.Arrangements.start, dedupe.Alignments.verticalTop, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionRef locals = composer.currentLocals();
            dedupe.Modifier modifier = dedupe.ModifierComposer.materialize(composer, modifierCompanion);
            ComposeNodeFactory composeNodeFactory = node.ComposeNodeHelpers.factory;
            composer.startReusableNode();
            // The row node is created on first insertion and reused afterwards.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.update(node.ComposeNodeHelpers.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.update(node.ComposeNodeHelpers.setLocals, composer, locals);
            ComposeNodeSetter composeNodeSetter = node.ComposeNodeHelpers.setKeyHash;
            if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposerUpdater.update(node.ComposeNodeHelpers.setModifier, composer, modifier);
            composer.startGroup(-2051973345);
            SettingsViewModel viewModel = this.viewModel;
            int i = this.index;
            // The move-up action is keyed on the viewModel instance and the index, so a row that
            // moves to a new position gets an action with the new index.
            boolean changed = composer.changedInstance(viewModel) | composer.changedInt(i);
            Object remembered = composer.rememberedValue();
            runtime.ComposerSentinel composerSentinel = ComposerEmpty.marker;
            if (changed || remembered == composerSentinel) {
                remembered = new ItemMoveAction(viewModel, i, 0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
            composer.endGroup(false);
            // Enabled only for an index above 0, so the first row cannot be moved up.
            AppTheme.iconButton(function0, null, i > 0, null, lambdas.ComposableLambdas.remember(-1331580583, new PreferenceKeys(this.label, 2), composer), composer, 196608, 26);
            composer.startGroup(-2051964674);
            boolean changed2 = composer.changedInstance(viewModel) | composer.changedInt(i);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == composerSentinel) {
                remembered2 = new ItemMoveAction(viewModel, i, 1);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) remembered2;
            composer.endGroup(false);
            // Enabled while the index is below the last index. With four tabs the last index is 3,
            // so rows 0 to 2 can move down and row 3 cannot. A list with one tab disables both
            // move buttons.
            AppTheme.iconButton(function02, null, i < collections.Lists.lastIndex((List) this.items.getValue()), null, lambdas.ComposableLambdas.remember(-1848309744, new PreferenceKeys(this.label, 3), composer), composer, 196608, 26);
            composer.startGroup(-2051955361);
            // Keyed on the viewModel and the tab value rather than the index, because the remove
            // action finds the tab by value.
            boolean changed3 = composer.changedInstance(viewModel) | composer.changed(this.value);
            Object remembered3 = composer.rememberedValue();
            NavTab tab = this.value;
            if (changed3 || remembered3 == composerSentinel) {
                remembered3 = new ItemSelectAction(viewModel, tab, 0);
                composer.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) remembered3;
            composer.endGroup(false);
            // Disabled for NavTab.YOU, in line with ItemSelectAction mode 0, which also leaves YOU
            // in the list.
            AppTheme.iconButton(function03, null, tab != NavTab.YOU, null, lambdas.ComposableLambdas.remember(1859195281, new PreferenceKeys(this.label, 4), composer), composer, 196608, 26);
            // Closes the row node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
