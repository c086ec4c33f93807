/*
 * Composable content lambda that renders PlayerPanel. It takes the composer from its first
 * argument and passes the captured action, panel state and ResumePositionSync.
 */
package app.playback;

import panel.PanelState;
import ui.PlayerPanelKt;

public final class DispatchAction implements G5.e_2 {
    public final int $r8$classId;
    /**
     * Action passed as PlayerPanel's first argument.
     */
    public final G5.a_2 $onSecondaryAction;
    public final PanelState $state;
    /**
     * Passed to PlayerPanel as its third argument.
     */
    public final ResumePositionSync $onRetry;

    public DispatchAction(G5.a_2 function0, PanelState state, ResumePositionSync resumePositionSync, int i, int classId) {
        this.$r8$classId = classId;
        this.$onSecondaryAction = function0;
        this.$state = state;
        this.$onRetry = resumePositionSync;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Both branches make the same PlayerPanel call with the same arguments, so classId does
        // not change what is drawn.
        int classId = this.$r8$classId;
        Y.p_2 composer = (Y.p_2) obj;
        switch (classId) {
            case 0:
                {
                    // The value from Y.d_2.c0(1) is passed as PlayerPanel's last argument.
                    int changed = Y.d_2.c0(1);
                    ResumePositionSync onRetry = this.$onRetry;
                    PlayerPanelKt.PlayerPanel(this.$onSecondaryAction, this.$state, onRetry, composer, changed);
                    return s5.z_2.a;
                }
            default:
                {
                    int changed = Y.d_2.c0(1);
                    PanelState state = this.$state;
                    ResumePositionSync onRetry = this.$onRetry;
                    PlayerPanelKt.PlayerPanel(this.$onSecondaryAction, state, onRetry, composer, changed);
                    return s5.z_2.a;
                }
        }
    }
}
