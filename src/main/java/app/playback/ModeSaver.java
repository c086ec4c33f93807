/*
 * Saves the chosen PreviousTrackAction into a preferences edit under the owner's previousTrackKey.
 * p makes a copy bound to the preferences object, and i runs that copy at once with unit.
 */
package app.playback;

public final class ModeSaver extends y5.i implements G5.e_2 {
    public final PreviousTrackAction action;
    public final PlaybackPreferences owner;
    public Object preferences;

    public ModeSaver(PlaybackPreferences playbackPreferences, PreviousTrackAction previousTrackAction, w5.d_2 completion) {
        super(2, completion);
        this.action = previousTrackAction;
        this.owner = playbackPreferences;
    }

    @Override // G5.e_2
    public final Object i(Object obj, Object obj2) {
        ModeSaver modeSaver = (ModeSaver) p((G1.b_2) obj, (w5.d_2) obj2);
        s5.z_2 unit = s5.z_2.a;
        modeSaver.r(unit);
        return unit;
    }

    @Override // y5.i
    public final w5.d_2 p(Object obj, w5.d_2 completion) {
        // A new instance is made for each preferences object, so the one passed in stays
        // unchanged.
        ModeSaver modeSaver = new ModeSaver(this.owner, this.action, completion);
        modeSaver.preferences = obj;
        return modeSaver;
    }

    @Override // y5.i
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        G1.b_2 prefs = (G1.b_2) this.preferences;
        PlaybackPreferences playbackPreferences = this.owner;
        G1.d_2 key = playbackPreferences.previousTrackKey;
        // The constant is stored by its name(), so renaming a PreviousTrackAction constant changes
        // the stored text, and values saved earlier may no longer match a constant.
        String strName = this.action.name();
        prefs.d(key, strName);
        return s5.z_2.a;
    }
}
