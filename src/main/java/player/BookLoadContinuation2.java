/*
 * Lets PlaybackViewModel.reportListenProgress be re-entered: q records the incoming value in
 * result and calls reportListenProgress again, passing this object so the method sees the fields
 * saved on it.
 */
package player;

import com.galrovel.core.model.BookDetail;

import java.util.List;

public final class BookLoadContinuation2 extends w5.c_2 {
    public PlaybackViewModel viewModel;
    public BookDetail book;
    public a3.x_2 controller;
    public double position;
    public List ranges;
    public Object result;
    public int flags;
    public final PlaybackViewModel owner;

    public BookLoadContinuation2(PlaybackViewModel controller,
                                 w5.c_2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return PlaybackViewModel.reportListenProgress(this.owner, this);
    }
}
