/*
 * Flow collector that keeps the browse tree in step with the playback service. Case 0 reacts to
 * changes of the playing id, and case 1 reacts to any emission. Both do nothing while the service
 * has no session. If callback has not been set they call H5.k_2.k and then throw, so a session
 * must not be present before callback is assigned.
 */
package app.playback;

import com.galrovel.feature.player.PlaybackService;

public final class PlaybackServiceHandler implements V5.j_2 {
    public final int $r8$classId;
    public final PlaybackService this$0;

    public PlaybackServiceHandler(PlaybackService playbackService, int classId) {
        this.$r8$classId = classId;
        this.this$0 = playbackService;
    }

    @Override
    public final Object n(Object obj, w5.d_2 continuation) {
        switch (this.$r8$classId) {
            case 0:
                {
                    // Only field i of the emitted s5.j_2 is read, as the playing id, which may be
                    // null.
                    Integer playingId = (Integer) ((s5.j_2) obj).i;
                    PlaybackService service = this.this$0;
                    b3.s0_2 session = service.session;
                    s5.z_2 unit = s5.z_2.a;
                    if (session != null) {
                        // The "continue" list only changes when another item starts playing.
                        if (!H5.k_2.a(playingId, service.lastPlayingId)) {
                            // Storing the id means repeated emissions of one id notify root and
                            // continue only once. For example, ids 5, 5, 7 notify at the first 5
                            // and at 7.
                            service.lastPlayingId = playingId;
                            AutoMediaTree callback = service.callback;
                            if (callback == null) {
                                H5.k_2.k("callback");
                                throw null;
                            }
                            callback.notifyChildrenChanged(session, t5.C_2.x(new String[]{"root", "continue"}));
                        }
                        AutoMediaTree callback = service.callback;
                        if (callback == null) {
                            H5.k_2.k("callback");
                            throw null;
                        }
                        // now_playing_chapters is refreshed on every emission, even when the
                        // playing id is unchanged.
                        callback.notifyChildrenChanged(session, k6.f_2.q("now_playing_chapters"));
                    }
                    return unit;
                }
            default:
                {
                    PlaybackService service = this.this$0;
                    b3.s0_2 session = service.session;
                    if (session != null) {
                        AutoMediaTree callback = service.callback;
                        if (callback == null) {
                            H5.k_2.k("callback");
                            throw null;
                        }
                        // Case 1 refreshes downloads and continue on every emission, with no
                        // change check.
                        callback.notifyChildrenChanged(session, t5.C_2.x(new String[]{"downloads", "continue"}));
                    }
                    return s5.z_2.a;
                }
        }
    }
}
