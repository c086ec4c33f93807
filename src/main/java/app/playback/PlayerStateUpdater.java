/*
 * Collects values into the controller's state, with variant choosing the handling. Variant 0 takes
 * q4.e_2 events and writes a copy of the current PlayerState back. Any other variant takes
 * AudioSettings, first updating speedPrefs with the skip lengths and then copying both skip
 * lengths and the progress bar mode into the state. Both loops re-read the state and retry until j
 * accepts the old and new values, so no state is written from a stale read.
 */
package app.playback;

public final class PlayerStateUpdater implements V5.j_2 {
    public final int variant;
    public final PlaybackController controller;

    public PlayerStateUpdater(PlaybackController playbackController, int variant) {
        this.variant = variant;
        this.controller = playbackController;
    }

    @Override // V5.j_2
    public final Object n(Object obj, w5.d_2 continuation) {
        switch (this.variant) {
            case 0:
                q4.e_2 event = (q4.e_2) obj;
                V5.q0_2 stateFlow = this.controller.playbackState;
                Object value;
                do {
                    value = stateFlow.getValue();
                    // getClass on the event throws if it is null; no field of the event goes into
                    // the copy.
                    event.getClass();
                } while (!stateFlow.j(value, PlayerState.copy$default((PlayerState) value, null, null, null, 0.0d, 0.0d, false, false, 0.0f, false, 0, 0, null, false, null, null, 106495)));
                return s5.z_2.a;
            default:
                AudioSettings audioSettings = (AudioSettings) obj;
                PlaybackController playbackController = this.controller;
                // Called with 0.0f, the two skip lengths and mask 25, and this field is written
                // before the state flow.
                playbackController.speedPrefs = AudioSettings.copy$default(playbackController.speedPrefs, 0.0f, audioSettings.skipBackSeconds, audioSettings.skipForwardSeconds, 25);
                V5.q0_2 stateFlow2;
                Object value2;
                do {
                    stateFlow2 = playbackController.playbackState;
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.j(value2, PlayerState.copy$default((PlayerState) value2, null, null, null, 0.0d, 0.0d, false, false, 0.0f, false, audioSettings.skipBackSeconds, audioSettings.skipForwardSeconds, null, false, null, audioSettings.progressBarMode, 63999)));
                return s5.z_2.a;
        }
    }
}
