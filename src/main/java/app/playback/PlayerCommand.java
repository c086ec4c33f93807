/*
 * No-argument action for player controls. Each classId reads the view model from the held
 * ResumePositionSync, then does one of four things: launches a retry, skip-back, skip-forward or
 * stop job in the view model's scope, dismisses the view model, or requests a reload. Cases 0 and
 * 4 both launch RetryJob, and cases 1 and 6 both launch SkipBackJob.
 */
package app.playback;

public final class PlayerCommand implements G5.a_2 {
    public final int $r8$classId;
    /**
     * Source of the PlayerViewModel that every case acts on.
     */
    public final ResumePositionSync $tmp1_rcvr;

    public PlayerCommand(ResumePositionSync resumePositionSync, int classId) {
        this.$r8$classId = classId;
        this.$tmp1_rcvr = resumePositionSync;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    S5.C_2.v(viewModel.scope, null, null, new RetryJob(viewModel, null), 3);
                    return s5.z_2.a;
                }
            case 1:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    S5.C_2.v(viewModel.scope, null, null, new SkipBackJob(viewModel, null), 3);
                    return s5.z_2.a;
                }
            case 2:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    // reloadRequested is set and lastError cleared before the state update and
                    // before reload, so both are already in place when reload runs.
                    viewModel.reloadRequested = true;
                    viewModel.lastError = null;
                    V5.q0_2 uiState;
                    Object value;
                    // Atomically update the UI state, retrying until the compare-and-set succeeds.
                    do {
                        uiState = viewModel.uiState;
                    } while (!uiState.j(value = uiState.getValue(),
                            PlayerUiState.copy$default((PlayerUiState) value, null, null, null, 0.0, 0.0, false, false, 0.0F, false, 0, 0, null,
                            true, null, null, 126975)));
                    // reload is called only after the compare-and-set loop has stored the new
                    // state.
                    viewModel.reload();
                    return s5.z_2.a;
                }
            case 3:
                // Dismissing runs directly on the caller's thread; no job is launched.
                this.$tmp1_rcvr.viewModel.dismiss();
                return s5.z_2.a;
            case 4:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    S5.C_2.v(viewModel.scope, null, null, new RetryJob(viewModel, null), 3);
                    return s5.z_2.a;
                }
            case 5:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    S5.C_2.v(viewModel.scope, null, null, new SkipForwardJob(viewModel, null), 3);
                    return s5.z_2.a;
                }
            case 6:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    S5.C_2.v(viewModel.scope, null, null, new SkipBackJob(viewModel, null), 3);
                    return s5.z_2.a;
                }
            default:
                {
                    PlayerViewModel viewModel = this.$tmp1_rcvr.viewModel;
                    // Any other classId, including values above 6, launches StopJob.
                    S5.C_2.v(viewModel.scope, null, null, new StopJob(viewModel, null), 3);
                    return s5.z_2.a;
                }
        }
    }
}
