/*
 * Carries the fields L$0 to L$5, I$0, result and label together with a reference to an
 * AudiobookQueueBuilder. Its q method stores an incoming result, sets the top bit of label and
 * calls buildPlaybackQueue(0, this) on that builder.
 */
package player;

import com.galrovel.core.model.BookDetail;

import java.util.LinkedHashMap;
import java.util.List;

public final class BookLoadContinuation extends w5.c_2 {
    public AudiobookQueueBuilder L$0;
    public BookDetail L$1;
    public List L$2;
    public String L$3;
    public Object L$4;
    public LinkedHashMap L$5;
    public int I$0;
    public Object result;
    public int label;
    public final AudiobookQueueBuilder this$0;

    public BookLoadContinuation(AudiobookQueueBuilder audiobookQueueBuilder, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = audiobookQueueBuilder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // earlier value when buildPlaybackQueue receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildPlaybackQueue(0, this);
    }
}
