/*
 * Immutable value for playback preferences: speed, skip-back and skip-forward intervals in
 * seconds, and the PlaybackState kept as the progress bar mode. The no-argument constructor
 * supplies defaults, and equals, hashCode and toString all read the same four fields, so two
 * instances with equal fields compare equal and hash alike.
 */
package player;

public final class AudioSettings {
    public final int skipBackSeconds;
    public final int skipForwardSeconds;
    public final float speed;
    public final PlaybackState progressBarMode;

    public AudioSettings(float speed, int skipBackSeconds, int skipForwardSeconds, PlaybackState playbackState) {
        F5.k_2.f(playbackState, "progressBarMode");
        this.speed = speed;
        this.skipBackSeconds = skipBackSeconds;
        this.skipForwardSeconds = skipForwardSeconds;
        this.progressBarMode = playbackState;
    }

    public AudioSettings() {
        // Defaults are speed 1.0, skip back 10 seconds, skip forward 30 seconds and BOOK mode,
        // passed in the main constructor's order with speed first.
        this(1.0F, 10, 30, PlaybackState.BOOK);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSettings)) {
            return false;
        }
        AudioSettings audioSettings = (AudioSettings) obj;
        // Float.compare is used for speed instead of ==, so two NaN speeds count as equal while
        // 0.0 and -0.0 do not, which keeps equals in step with Float.hashCode.
        return Float.compare(this.speed, audioSettings.speed) == 0 && this.skipBackSeconds == audioSettings.skipBackSeconds && this.skipForwardSeconds == audioSettings.skipForwardSeconds && this.progressBarMode == audioSettings.progressBarMode;
    }

    @Override
    public final int hashCode() {
        return this.progressBarMode.hashCode() + w.i.a(this.skipForwardSeconds, w.i.a(this.skipBackSeconds, Float.hashCode(this.speed) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float speed = this.speed;
        int skipBack = this.skipBackSeconds;
        int skipForward = this.skipForwardSeconds;
        PlaybackState playbackState = this.progressBarMode;
        StringBuilder sb = new StringBuilder("AudioSettings(speed=");
        sb.append(speed);
        sb.append(", skipBackSeconds=");
        sb.append(skipBack);
        sb.append(", skipForwardSeconds=");
        sb.append(skipForward);
        sb.append(", progressBarMode=");
        sb.append(playbackState);
        sb.append(")");
        return sb.toString();
    }
}
