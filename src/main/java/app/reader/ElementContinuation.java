/*
 * Resumption object for PdfPageCache.getPageBitmap, with fields for a key, a ChannelSender, a page
 * index, a width and a height next to the result. invokeSuspend records the result in resultValue,
 * sets the top bit of flags and calls getPageBitmap again with itself.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.ChannelSender;

public final class ElementContinuation extends ContinuationImpl {
    public Object value;
    public String key;
    public ChannelSender collector;
    public int pageIndex;
    public int width;
    public int height;
    public Object resultValue;
    public int flags;
    public final PdfPageCache owner;

    public ElementContinuation(PdfPageCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.getPageBitmap(0, 0, 0, this);
    }
}
