/*
 * Stores a playback state through a scope object: g builds a fresh job with o, binding the
 * receiver, then runs q, which writes the state under the session's playbackStateKey.
 */
package player;

public final class StateReportJob extends w5.i implements E5.e_2 {
    public Object receiver;
    public final CatalogSource $session;
    public final PlaybackState $state;

    public StateReportJob(CatalogSource writePlaybackState,
                          PlaybackState playbackState,
                          u5.d_2 continuation) {
        super(2, continuation);
        this.$session = writePlaybackState;
        this.$state = playbackState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        StateReportJob readingSessionTracker = (StateReportJob) o(obj, (u5.d_2) obj2);
        q5.z_2 obj3 = q5.z_2.a;
        readingSessionTracker.q(obj3);
        return obj3;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 readingSessionTracker) {
        StateReportJob job = new StateReportJob(this.$session, this.$state, readingSessionTracker);
        job.receiver = obj;
        return job;
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        ((G1.b_2)this.receiver).d(this.$session.playbackStateKey, this.$state.name());
        return q5.z_2.a;
    }
}
