/*
 * Stores or clears the playback speed for one book inside a preferences edit. p makes a fresh copy
 * bound to the preferences object it receives, and i builds that copy and runs its r at once. r
 * removes the book's key when speed is null and otherwise writes the speed as a double. The key
 * comes from bookSpeedKey(bookId), so each book keeps its own entry.
 */
package app.playback;

public final class SpeedSaver extends y5.i implements G5.e_2 {
    public final int bookId;
    public final Float speed;
    public final PlaybackPreferences owner;
    /**
     * Set only by p; r casts it to the preferences type before editing.
     */
    public Object preferences;

    public SpeedSaver(Float speed, PlaybackPreferences playbackPreferences, int bookId, w5.d_2 completion) {
        super(2, completion);
        this.bookId = bookId;
        this.speed = speed;
        this.owner = playbackPreferences;
    }

    @Override // G5.e_2
    public final Object i(Object obj, Object obj2) {
        SpeedSaver speedSaver = (SpeedSaver) p((G1.b_2) obj, (w5.d_2) obj2);
        s5.z_2 unit = s5.z_2.a;
        speedSaver.r(unit);
        return unit;
    }

    @Override // y5.i
    public final w5.d_2 p(Object obj, w5.d_2 completion) {
        SpeedSaver speedSaver = new SpeedSaver(this.speed, this.owner, this.bookId, completion);
        speedSaver.preferences = obj;
        return speedSaver;
    }

    @Override // y5.i
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        G1.b_2 prefs = (G1.b_2) this.preferences;
        Float f = this.speed;
        PlaybackPreferences playbackPreferences = this.owner;
        if (f == null) {
            // getClass makes a null owner throw before the key is built.
            playbackPreferences.getClass();
            G1.d_2 key = PlaybackPreferences.bookSpeedKey(this.bookId);
            prefs.getClass();
            // prefs.b() is called just before the map behind prefs.a is changed directly.
            prefs.b();
            prefs.a.remove(key);
        } else {
            playbackPreferences.getClass();
            G1.d_2 key = PlaybackPreferences.bookSpeedKey(this.bookId);
            double d = OpenMeta.toDouble(f);
            prefs.getClass();
            prefs.e(key, Double.valueOf(d));
        }
        return s5.z_2.a;
    }
}
