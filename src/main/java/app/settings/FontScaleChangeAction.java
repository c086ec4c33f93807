/*
 * Click action bound to one fixed scale. a() boxes the scale, stores it in the view model's
 * scaleFlow through l(null, value), and only then launches FontScaleSaveTask with the same float.
 */
package app.settings;

import V5.q0_2;

public final class FontScaleChangeAction implements G5.a_2 {
    public final float scale;
    public final SettingsViewModel viewModel;

    public FontScaleChangeAction(SettingsViewModel settingsViewModel, float f3) {
        this.viewModel = settingsViewModel;
        this.scale = f3;
    }

    @Override
    public final Object a() {
        SettingsViewModel settingsViewModel = this.viewModel;
        float f = this.scale;
        Float f3 = f;
        q0_2 stateFlow = settingsViewModel.scaleFlow;
        // getClass() throws NullPointerException if scaleFlow is null, so in that case neither the
        // write nor the launch happens.
        stateFlow.getClass();
        stateFlow.l(null, f3);
        // Persist the new value in the view model's coroutine scope.
        S5.C_2.v(androidx.lifecycle.O_2.k(settingsViewModel), null, null, new FontScaleSaveTask(settingsViewModel, f, null), 3);
        return s5.z_2.a;
    }
}
