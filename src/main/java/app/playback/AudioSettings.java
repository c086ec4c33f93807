/*
 * Immutable playback settings with value equality: speed, skip back and forward seconds, progress
 * bar mode and previous-track action. The no-argument constructor gives speed 1.0, 10 seconds
 * back, 30 seconds forward, BOOK and CHAPTER.
 */
package app.playback;

public final class AudioSettings {
    public final float speed;
    public final int skipBackSeconds;
    public final int skipForwardSeconds;
    public final ProgressBarMode progressBarMode;
    public final PreviousTrackAction previousTrackAction;

    public AudioSettings(float speed, int skipBackSeconds, int skipForwardSeconds, ProgressBarMode progressBarMode, PreviousTrackAction previousTrackAction) {
        this.speed = speed;
        this.skipBackSeconds = skipBackSeconds;
        this.skipForwardSeconds = skipForwardSeconds;
        this.progressBarMode = progressBarMode;
        this.previousTrackAction = previousTrackAction;
    }

    public AudioSettings() {
        this(1.0f, 10, 30, ProgressBarMode.BOOK, PreviousTrackAction.CHAPTER);
    }

    /**
     * Returns a copy in which each set mask bit keeps the original value: bit 1 keeps speed, bit 2
     * skipBackSeconds and bit 4 skipForwardSeconds. For example, mask 6 with f 1.5 gives speed 1.5
     * and the original skip values, while mask 7 copies everything. The mode and action are always
     * taken from the original.
     */
    public static AudioSettings copy(AudioSettings audioSettings, float f, int i, int i2, int mask) {
        if ((mask & 1) != 0) {
            f = audioSettings.speed;
        }
        float newSpeed = f;
        if ((mask & 2) != 0) {
            i = audioSettings.skipBackSeconds;
        }
        int newSkipBack = i;
        if ((mask & 4) != 0) {
            i2 = audioSettings.skipForwardSeconds;
        }
        int newSkipForward = i2;
        ProgressBarMode progressBarMode = audioSettings.progressBarMode;
        PreviousTrackAction previousTrackAction = audioSettings.previousTrackAction;
        audioSettings.getClass();
        H5.k_2.f(progressBarMode, "progressBarMode");
        H5.k_2.f(previousTrackAction, "previousTrackAction");
        return new AudioSettings(newSpeed, newSkipBack, newSkipForward, progressBarMode, previousTrackAction);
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
        // Float.compare makes NaN equal to itself and 0.0f differ from -0.0f, which matches the
        // Float.hashCode used in hashCode.
        if (Float.compare(this.speed, audioSettings.speed) != 0) {
            return false;
        }
        if (this.skipBackSeconds != audioSettings.skipBackSeconds) {
            return false;
        }
        if (this.skipForwardSeconds != audioSettings.skipForwardSeconds) {
            return false;
        }
        // Enum constants compare by identity.
        if (this.progressBarMode != audioSettings.progressBarMode) {
            return false;
        }
        return this.previousTrackAction == audioSettings.previousTrackAction;
    }

    @Override
    public final int hashCode() {
        int hash = w.i.a(this.skipForwardSeconds, w.i.a(this.skipBackSeconds, Float.hashCode(this.speed) * 31, 31), 31);
        return this.previousTrackAction.hashCode() + ((this.progressBarMode.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "AudioSettings(speed=" + this.speed + ", skipBackSeconds=" + this.skipBackSeconds + ", skipForwardSeconds=" + this.skipForwardSeconds + ", progressBarMode=" + this.progressBarMode + ", previousTrackAction=" + this.previousTrackAction + ")";
    }
}
