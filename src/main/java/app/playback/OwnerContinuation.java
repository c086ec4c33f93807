/*
 * Carries readBookSpeed's saved state (preferences, index, label, result) between suspension
 * points and re-enters readBookSpeed with itself when resumed.
 */
package app.playback;

public final class OwnerContinuation extends y5.c_2 {
    public PlaybackPreferences savedPreferences;
    public Object result;
    public int savedIndex;
    public int label;
    public final PlaybackPreferences owner;

    public OwnerContinuation(PlaybackPreferences playbackPreferences, y5.c_2 completion) {
        super(completion);
        this.owner = playbackPreferences;
    }

    @Override // y5.c_2
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before handing this continuation
        // back to readBookSpeed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBookSpeed(0, this);
    }
}
