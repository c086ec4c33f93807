/*
 * A zero-argument callback that calls refresh on the stored view model and returns Unit. Both
 * switch arms do the same thing, so mode does not change the result; HomeContent creates it with
 * mode 1.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import basics.Unit;

public final class RefreshAction implements Function0 {
    public final int mode;
    public final HomeViewModel viewModel;

    public RefreshAction(HomeViewModel homeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
