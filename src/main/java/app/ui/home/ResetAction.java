/*
 * Sets the settings playback speed to a fixed value when invoked. a() first writes the boxed value
 * into playbackSpeed through s0_2.m. It then hands a PersistPlaybackSpeed with the same value to
 * Q5.C_2.u on the scope from androidx.lifecycle.P.k.
 */
package app.ui.home;

import T5.s0_2;

import app.settings.SettingsViewModel;

public final class ResetAction implements E5.a {
    public final SettingsViewModel viewModel;
    public final float targetValue;

    public ResetAction(
        SettingsViewModel homeViewModel,
        float targetValue
    ) {
        this.viewModel = homeViewModel;
        this.targetValue = targetValue;
    }

    @Override
    public final Object a() {
        SettingsViewModel viewModel = this.viewModel;
        float targetValue = this.targetValue;
        Float boxed = targetValue;
        s0_2 playbackSpeed = (s0_2) viewModel.playbackSpeed;
        playbackSpeed.m(null, boxed);
        Q5.C_2.u(androidx.lifecycle.P.k(viewModel), null, null, new PersistPlaybackSpeed(viewModel, targetValue, null), 3);
        return q5.z_2.a;
    }

}
