/*
 * Edit step that writes or removes the speed stored under the key built by speedKey from $key, in
 * the preferences object bound as scope. o makes a fresh copy carrying the same speed, repository
 * and key and binds the given object as its scope; g runs o and then q on that copy, returning the
 * unit value.
 */
package player;

public final class SetPlaybackSpeedLambda extends w5.i implements E5.e_2 {
    public final int $key;
    public final AudioSettingsRepository $owner;
    public final Float $speed;
    public Object scope;

    public SetPlaybackSpeedLambda(Float speed, AudioSettingsRepository repository, int key, u5.d_2 continuation) {
        super(2, continuation);
        this.$speed = speed;
        this.$owner = repository;
        this.$key = key;
    }

    @Override
    public final Object g(Object preferences, Object continuation) {
        SetPlaybackSpeedLambda setPlaybackSpeedLambda = (SetPlaybackSpeedLambda) o((G1.b_2) preferences, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        setPlaybackSpeedLambda.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 continuation) {
        SetPlaybackSpeedLambda setPlaybackSpeedLambda = new SetPlaybackSpeedLambda(this.$speed, this.$owner, this.$key, continuation);
        setPlaybackSpeedLambda.scope = obj;
        return setPlaybackSpeedLambda;
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        G1.b_2 preferences = (G1.b_2) this.scope;
        int key = this.$key;
        Float speed = this.$speed;
        // A null speed removes the stored value.
        if (speed == null) {
            // Both branches derive the key the same way, so a removal clears exactly the entry a
            // write for the same $key fills.
            G1.d_2 speedKey = AudioSettingsRepository.speedKey(key);
            preferences.b();
            preferences.a_2.remove(speedKey);
        } else {
            G1.d_2 speedKey = AudioSettingsRepository.speedKey(key);
            // A non-null speed goes through clampSpeed and is stored widened to a double, so
            // readers of this key get a Double rather than a Float.
            double clamped = AudioSettingsKt.clampSpeed(speed);
            preferences.e(speedKey, Double.valueOf(clamped));
        }
        return q5.z_2.a;
    }
}
