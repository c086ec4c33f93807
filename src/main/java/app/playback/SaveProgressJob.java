/*
 * Applies a resolved playback position. r passes the resolved speed to the session's player, hands
 * a PlayerStateUpdater2 carrying a fresh sync id to C_2.v on the controller's scope, and returns a
 * b3.N0_2 built from the start index, position and media items. i builds a new copy through p and
 * runs its r, so each invocation works on its own instance.
 */
package app.playback;

import G5.e_2;
import S5.A_2;
import S5.C_2;
import W1.Y_2;
import s5.z_2;
import w5.d_2;

public final class SaveProgressJob extends y5.i implements e_2 {
    public final b3.s0_2 session;
    public final ResolvedPosition resolvedPosition;
    public final AutoMediaTree context;

    public SaveProgressJob(b3.s0_2 session, ResolvedPosition resolvedPosition, AutoMediaTree autoMediaTree, d_2 completion) {
        super(2, completion);
        this.session = session;
        this.resolvedPosition = resolvedPosition;
        this.context = autoMediaTree;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveProgressJob) p((A_2) obj, (d_2) obj2)).r(z_2.a);
    }

    @Override
    public final d_2 p(Object obj, d_2 completion) {
        return new SaveProgressJob(this.session, this.resolvedPosition, this.context, completion);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        Y_2 player = this.session.a();
        ResolvedPosition resolvedPosition = this.resolvedPosition;
        player.l(resolvedPosition.speed);
        PlaybackController playerManager = this.context.playerManager;
        PlayerData playerData = resolvedPosition.playerData;
        playerManager.getClass();
        // incrementAndGet returns the counter's new value, so each call gets a different id from
        // the last; for example, the third call gets 3 when the counter started at 0.
        int id = playerManager.syncCounter.incrementAndGet();
        // The updater receives the book and files from playerData, plus the speed and
        // playWhenReady from the resolved position.
        C_2.v(playerManager.scope, null, null, new PlayerStateUpdater2(playerManager, id, playerData.book, playerData.files, resolvedPosition.speed, resolvedPosition.playWhenReady, null), 3);
        return new b3.N0_2(resolvedPosition.startIndex, resolvedPosition.positionMs, playerData.mediaItems);
    }

}
