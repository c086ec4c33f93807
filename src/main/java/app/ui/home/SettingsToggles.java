/*
 * Three composable bodies, selected by mode, that tie settings controls to a SettingsViewModel.
 * Modes 0 and 1 read a boolean from enabledState and pass it, with a remembered setter, to the
 * same material call. Mode 0 wires that call to setDynamicColor and mode 1 to
 * setWifiOnlyDownloads. Mode 2 draws a text button whose remembered action is built from the
 * viewModel and enabledState. Each mode caches its action in a slot keyed on the viewModel
 * instance.
 */
package app.ui.home;

import app.reader.ActionDispatcher;
import app.reader.ViewModelActions;

import material.AppTheme;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

public final class SettingsToggles implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final SettingsViewModel viewModel;
    /**
     * Holds the boolean shown by modes 0 and 1; in mode 2 it is only handed to the action.
     */
    public final MutableState enabledState;

    public SettingsToggles(SettingsViewModel viewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) flags).intValue();
                // If the low two bits of flags equal 2 and the composer may skip, the previous
                // output is reused. Flags 2 may skip; flags 1 always runs.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                // Read on every run, so the value passed on follows the state.
                boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                composer.startGroup(-30507018);
                boolean changed = composer.changedInstance(this.viewModel);
                Object remembered = composer.rememberedValue();
                // The dispatcher is rebuilt only when the viewModel instance changes, or on the
                // first run while the slot holds the empty marker.
                if (changed || remembered == ComposerEmpty.marker) {
                    // Bound to setDynamicColor on the given viewModel. The JVM descriptor "(Z)V"
                    // names a method that takes one boolean and returns void, which fits the
                    // Function1 cast below.
                    remembered = new ActionDispatcher(1, this.viewModel, SettingsViewModel.class, "setDynamicColor", "setDynamicColor(Z)V", 0, 4);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
                composer.endGroup(false);
                androidx.compose.material3.a.a(enabled, function1, null, false, null, composer, 0);
                return core.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) flags).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                boolean enabled2 = ((Boolean) this.enabledState.getValue()).booleanValue();
                composer2.startGroup(-30382565);
                boolean changed2 = composer2.changedInstance(this.viewModel);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == ComposerEmpty.marker) {
                    // Same pattern as mode 0, bound to setWifiOnlyDownloads; only the method name,
                    // the group key and the last constructor argument differ.
                    remembered2 = new ActionDispatcher(1, this.viewModel, SettingsViewModel.class, "setWifiOnlyDownloads", "setWifiOnlyDownloads(Z)V", 0, 5);
                    composer2.updateRememberedValue(remembered2);
                }
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) remembered2;
                composer2.endGroup(false);
                androidx.compose.material3.a.a(enabled2, function12, null, false, null, composer2, 0);
                return core.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) flags).intValue();
                if ((intValue3 & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                composer3.startGroup(-1682033321);
                boolean changed3 = composer3.changedInstance(this.viewModel);
                Object remembered3 = composer3.rememberedValue();
                // The key covers only the viewModel, so the enabledState captured when the action
                // was first built is kept until the viewModel instance changes.
                if (changed3 || remembered3 == ComposerEmpty.marker) {
                    remembered3 = new ViewModelActions(this.viewModel, 3, this.enabledState);
                    composer3.updateRememberedValue(remembered3);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered3;
                composer3.endGroup(false);
                // The button content comes from HomeComposables.buttonLabel, and the remembered
                // action runs on click.
                AppTheme.textButton(function0, null, false, null, null, null, HomeComposables.buttonLabel, composer3, 805306368, 510);
                return core.Unit.INSTANCE;
        }
    }
}
