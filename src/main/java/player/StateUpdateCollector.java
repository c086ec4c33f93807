/*
 * Applies each collected value to playerManager.state, choosing the update by mode. Mode 0 ignores
 * the value and writes a UiState copy built with the 106495 argument. Any other mode casts the
 * value to AudioSettings and copies its progressBarMode into the state. Both paths reread the
 * state, rebuild the copy and retry until state.i(oldValue, newValue) returns true.
 */
package player;

public final class StateUpdateCollector implements T5.k_2 {
    public final int mode;
    public final PlaybackViewModel playerManager;


    public StateUpdateCollector(PlaybackViewModel playerManager, int mode) {
        this.mode = mode;
        this.playerManager = playerManager;
    }

    @Override
    public final Object n(Object value, u5.d_2 continuation) {
        switch (this.mode) {
            case 0: {
                T5.s0_2 state = this.playerManager.state;

                Object oldValue;
                Object newValue;

                do {
                    oldValue = state.getValue();
                    newValue = UiState.copy((UiState) oldValue, null, null, null, 0.0D, 0.0D,
                            false, false, 0.0F, false, 0, 0, null, false, null, null,
                            106495);
                } while (!state.i(oldValue, newValue));

                return q5.z_2.a;
            }

            default: {
                // Any mode other than 0, such as 1 or 5, lands here; a value that is not an
                // AudioSettings throws ClassCastException.
                AudioSettings settings = (AudioSettings) value;
                T5.s0_2 stateFlow = this.playerManager.state;

                Object oldValue;
                Object newValue;

                do {
                    oldValue = stateFlow.getValue();
                    newValue = UiState.copy(
                            (UiState) oldValue,
                            null, null, null,
                            0.0, 0.0, false,
                            false, 0.0f, false,
                            0, 0, null,
                            false, null,
                            settings.progressBarMode,
                            65535
                    );
                } while (!stateFlow.i(oldValue, newValue));

                return q5.z_2.a;
            }
        }
    }
}
