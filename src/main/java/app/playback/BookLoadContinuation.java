/*
 * Continuation state for PlaybackController.syncProgress. Its fields hold the controller, player,
 * book, chapters and position between calls. r records the result, sets the sign bit of label, and
 * calls syncProgress again with this object.
 */
package app.playback;

import com.galrovel.core.model.BookDetail;

import java.util.List;

public final class BookLoadContinuation extends y5.c_2 {
    public PlaybackController controller;
    public b3.x_2 player;
    public BookDetail book;
    public List chapters;
    public double position;
    public Object result;
    public int label;
    public final PlaybackController owner;

    public BookLoadContinuation(PlaybackController controller, y5.c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return PlaybackController.syncProgress(this.owner, this);
    }
}
