/*
 * Re-entry point for PlaybackViewModel.seekTo: q saves the incoming value in result, sets the sign
 * bit of flags, and calls seekTo again with this object and 0.0 as the position argument.
 */
package player;

public final class PositionContinuation extends w5.c_2 {
    public PlaybackViewModel controller;
    public double position;
    public Object result;
    public int flags;
    public final PlaybackViewModel owner;

    public PositionContinuation(PlaybackViewModel playbackViewModel,
                                w5.c_2 continuation) {
        super(continuation);
        this.owner = playbackViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return PlaybackViewModel.seekTo(this.owner, 0.0, this);
    }
}
