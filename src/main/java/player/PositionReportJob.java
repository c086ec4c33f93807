/*
 * Writes a playback speed through a scope object: g makes a fresh job with o, which binds the
 * scope, and then runs q on it, which clamps the speed and stores it under the session's speedKey.
 */
package player;

public final class PositionReportJob extends w5.i implements E5.e_2 {
    public Object scope;
    public final CatalogSource $session;
    public final float $speed;

    public PositionReportJob(CatalogSource speedJob,
                             float speed,
                             u5.d_2 continuation) {
        super(2, continuation);
        this.$session = speedJob;
        this.$speed = speed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        PositionReportJob readingSessionTracker = (PositionReportJob) o(obj, (u5.d_2) obj2);
        q5.z_2 obj3 = q5.z_2.a;
        readingSessionTracker.q(obj3);
        return obj3;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 readingSessionTracker) {
        PositionReportJob job = new PositionReportJob(this.$session, this.$speed, readingSessionTracker);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        ((G1.b_2)this.scope).d(this.$session.speedKey, Double.valueOf(AudioSettingsKt.clampSpeed(this.$speed)));
        return q5.z_2.a;
    }
}
