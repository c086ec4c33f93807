/*
 * Maps one integer action to a command on the PlaybackViewModel held in viewModel.playerManager.
 * Most actions hand Q5.C_2.u the model's scope and a new task object bound to that model:
 * ProgressSyncer for 0 and 2, PlaybackTask for 1 and 5, SleepTimerCountdown for 6, and
 * SleepTimerFade for any other value. Action 3 switches the sleep timer to chapter end, and action
 * 4 calls cancelSleepTimer. Every branch returns q5.z_2.a.
 */
package player;

public final class PlaybackCommands implements E5.a {
    public final BookmarkViewModel viewModel;

    public final int action;

    public PlaybackCommands(BookmarkViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // The action is fixed at construction; a value outside 0 to 6, such as 9 or -1, falls to
        // default and passes a SleepTimerFade.
        switch (action) {
            case 0:
                PlaybackViewModel viewModelState = this.viewModel.playerManager;
                Q5.C_2.u(viewModelState.scope, null, null,
                new ProgressSyncer(viewModelState, null),
                        3);
                return q5.z_2.a;

            case 1:
                PlaybackViewModel viewModelState0 = this.viewModel.playerManager;
                Q5.C_2.u(
                    viewModelState0.scope,
                        null,
                        null,
                        new PlaybackTask(viewModelState0, null),
                        3
                );
                return q5.z_2.a;

            case 2:
                PlaybackViewModel viewModelState1 = this.viewModel.playerManager;
                Q5.C_2.u(viewModelState1.scope, null, null, new ProgressSyncer(viewModelState1, null), 3);
                return q5.z_2.a;
            case 3:
                PlaybackViewModel vm = this.viewModel.playerManager;
                // The model's fields change before the state update and before tickSleepTimer, so
                // tickSleepTimer runs with sleepAtChapterEnd already true and sleepTimerDeadline
                // already null.
                vm.sleepAtChapterEnd = true;
                vm.sleepTimerDeadline = null;

                T5.s0_2 stateFlow = (T5.s0_2) (Object) vm.state;
                boolean updated;

                // Each pass rereads the current value and rebuilds the copy from it. The loop
                // repeats until stateFlow.i(oldValue, newValue) returns true, so the copy written
                // is always built from the value read in that same pass.
                do {
                    Object oldValue = stateFlow.getValue();
                    Object newValue = UiState.copy(
                            (UiState) oldValue,
                            null, null, null,
                            0.0, 0.0, false,
                            false, 0.0f, false,
                            0, 0, null,
                            true, null, null,
                            126975
                    );
                    updated = stateFlow.i(oldValue, newValue);
                } while (!updated);

                vm.tickSleepTimer();
                return q5.z_2.a;

            case 4:
                PlaybackViewModel viewModelState3 = this.viewModel.playerManager;
                viewModelState3.cancelSleepTimer();
                return q5.z_2.a;

            case 5:
                PlaybackViewModel viewModelState4 = this.viewModel.playerManager;
                Q5.C_2.u(
                        viewModelState4.scope,
                        null,
                        null,
                        new PlaybackTask(viewModelState4, null),
                        3
                );
                return q5.z_2.a;

            case 6:
                PlaybackViewModel viewModelState5 = this.viewModel.playerManager;
                Q5.C_2.u(viewModelState5.scope, null, null, new SleepTimerCountdown(viewModelState5, null), 3);
                return q5.z_2.a;

            default:
                PlaybackViewModel viewModelState6 = this.viewModel.playerManager;
                Q5.C_2.u(
                        viewModelState6.scope,
                        null,
                        null,
                        new SleepTimerFade(viewModelState6, null),
                        3
                );
                return q5.z_2.a;
        }
    }
}
