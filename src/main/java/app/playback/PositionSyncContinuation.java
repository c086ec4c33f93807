/*
 * Holds the suspended state of PlaybackController.seekTo between suspension points. Its fields
 * keep the position, the controller, the last result and the resume label, and invokeSuspend
 * re-enters seekTo with this same object.
 */
package app.playback;

import continuations.ContinuationImpl;

public final class PositionSyncContinuation extends ContinuationImpl {
    public double positionSec;
    public PlaybackController syncState;
    public Object result;
    public int label;
    public final PlaybackController syncer;

    public PositionSyncContinuation(PlaybackController playbackController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncer = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaybackController.seekTo(this.syncer, 0.0d, this);
    }
}
