package app.ui.home;

import T5.s0_2;

public final class ResetAction implements E5.a {
    public final HomeViewModel viewModel;
    public final float targetValue;

    public ResetAction(
        HomeViewModel homeViewModel,
        float targetValue
    ) {
        this.viewModel = homeViewModel;
        this.targetValue = targetValue;
    }

    @Override
    public final Object a() {
        HomeViewModel viewModel = this.viewModel;
        float targetValue = this.targetValue;
        Float boxed = targetValue;
        s0_2 playbackSpeed = viewModel.playbackSpeed;
        playbackSpeed.m(null, boxed);
        Q5.C_2.u(androidx.lifecycle.P.k(viewModel), null, null, new PersistPlaybackSpeed(viewModel, targetValue, null), 3);
        return q5.z_2.a;
    }

}
