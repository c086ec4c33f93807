/*
 * Zero-argument action with two modes. Kind 0 reads isPlaying from a PlayerState state and hands a
 * SpeedChangeJob for the stored speed, the controller and that flag to C_2.v on the controller's
 * scope. Any other kind treats viewModel as a two-argument function and calls it with the speed
 * and the Boolean held in state.
 */
package app.playback;

import G5.a_2;
import G5.e_2;
import S5.C_2;
import Y.W_2;
import s5.z_2;

public final class PlaybackAction implements a_2 {

    public final int kind;
    public final Object viewModel;
    public final float speed;
    public final W_2 state;

    public PlaybackAction(Object obj, float speed, W_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = obj;
        this.speed = speed;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                boolean playing = ((PlayerState) this.state.getValue()).isPlaying;
                PlaybackController playbackController = ((BookmarkViewModel) this.viewModel).manager;
                C_2.v(playbackController.scope, null, null, new SpeedChangeJob(this.speed, playbackController, playing, null), 3);
                return z_2.a;
            default:
                Float speed = this.speed;
                Boolean value = (Boolean) this.state.getValue();
                // Unboxing means a null in state throws NullPointerException before the function
                // is called.
                value.booleanValue();
                ((e_2) this.viewModel).i(speed, value);
                return z_2.a;
        }
    }
}
