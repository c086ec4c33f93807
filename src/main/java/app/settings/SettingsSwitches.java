/*
 * Renders the trailing control of a settings row, picked by variant. Variants 0 to 3 show a
 * control whose checked value is read from the shared state as a Boolean, and whose change
 * callback is a PdfActionHandler naming one SettingsViewModel setter. The default variant shows a
 * B1_2.k button whose action is a StateUpdateAction holding the state itself. Each callback object
 * is kept across passes unless composer.i(viewModel) or the Y.l_2.a comparison calls for a new
 * one, and every branch returns s5.z_2.a.
 */
package app.settings;

import U.B1_2;

import app.reader.StateUpdateAction;
import app.reader.pdf.PdfActionHandler;

/**
 * Implements G5.e_2: i takes the composer and a Number of change flags, with no receiver.
 */
public final class SettingsSwitches implements G5.e_2 {
    // Selects which switch or button this composable lambda renders.
    public final int variant;
    public final SettingsViewModel viewModel;
    public final Y.W_2 state;

    public SettingsSwitches(SettingsViewModel settingsViewModel, Y.W_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Mask 3 keeps bits 0 and 1. Only flags equal to 2 defer to composer.D(); values
                // 0, 1 or 3 always render the control.
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    // The state value must be a Boolean: another type fails this cast with
                    // ClassCastException, and null fails on booleanValue() with
                    // NullPointerException.
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    composer.W(-30286789);
                    boolean invalid = composer.i(this.viewModel);
                    Object onChange = composer.M();
                    // A new PdfActionHandler is created and given to g0 only when invalid is true
                    // or M() returned Y.l_2.a; otherwise the earlier object is reused.
                    if (invalid || onChange == Y.l_2.a) {
                        // The handler carries the setter name and its descriptor
                        // setWifiOnlyDownloads(Z)V, which takes one boolean. The last constructor
                        // argument differs per setter: 4 here, 7, 8 and 9 in the variants below.
                        onChange = new PdfActionHandler(1, this.viewModel, SettingsViewModel.class, "setWifiOnlyDownloads", "setWifiOnlyDownloads(Z)V", 0, 4);
                        composer.g0(onChange);
                    }
                    composer.q(false);
                    // The cast through H5.i to G5.c_2 yields a one-argument callback. The fourth
                    // argument is false and the last is 124, the same as in variants 1 and 2.
                    androidx.compose.material3.a_2.a(checked, (G5.c_2) ((H5.i) onChange), null, false, null, composer, 0, 124);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 1: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    composer.W(-30475402);
                    boolean invalid = composer.i(this.viewModel);
                    Object onChange = composer.M();
                    if (invalid || onChange == Y.l_2.a) {
                        onChange = new PdfActionHandler(1, this.viewModel, SettingsViewModel.class, "setDynamicColor", "setDynamicColor(Z)V", 0, 7);
                        composer.g0(onChange);
                    }
                    composer.q(false);
                    androidx.compose.material3.a_2.a(checked, (G5.c_2) ((H5.i) onChange), null, false, null, composer, 0, 124);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 2: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    composer.W(-30427781);
                    boolean invalid = composer.i(this.viewModel);
                    Object onChange = composer.M();
                    if (invalid || onChange == Y.l_2.a) {
                        onChange = new PdfActionHandler(1, this.viewModel, SettingsViewModel.class, "setReadingFullscreen", "setReadingFullscreen(Z)V", 0, 8);
                        composer.g0(onChange);
                    }
                    composer.q(false);
                    androidx.compose.material3.a_2.a(checked, (G5.c_2) ((H5.i) onChange), null, false, null, composer, 0, 124);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 3: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    // The switch is only enabled when there is something to show for user CAs.
                    boolean enabled = !P5.j_2.b0(this.viewModel.userCaSummary());
                    composer.W(-30301162);
                    boolean invalid = composer.i(this.viewModel);
                    Object onChange = composer.M();
                    if (invalid || onChange == Y.l_2.a) {
                        onChange = new PdfActionHandler(1, this.viewModel, SettingsViewModel.class, "setTrustUserCas", "setTrustUserCas(Z)V", 0, 9);
                        composer.g0(onChange);
                    }
                    composer.q(false);
                    // Here the fourth argument is enabled instead of false, and the last argument
                    // is 108, which is 124 minus 16. This pairing appears in this variant only.
                    androidx.compose.material3.a_2.a(checked, (G5.c_2) ((H5.i) onChange), null, enabled, null, composer, 0, 108);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            default: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    composer.W(-1681855305);
                    boolean invalid = composer.i(this.viewModel);
                    Object onClickValue = composer.M();
                    if (invalid || onClickValue == Y.l_2.a) {
                        // Unlike the switch variants, the action receives the state holder itself
                        // rather than a value read from it, so this branch never calls
                        // state.getValue().
                        onClickValue = new StateUpdateAction(this.viewModel, 6, this.state);
                        composer.g0(onClickValue);
                    }
                    G5.a_2 onClick = (G5.a_2) onClickValue;
                    composer.q(false);
                    // The label is the fixed ComposableLambdas.updateButtonLabel, so nothing shown
                    // here depends on the state.
                    B1_2.k(onClick, null, false, null, null, null, ComposableLambdas.updateButtonLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
        }
    }
}
