/*
 * Resumption object for PdfPageCache.withPage, with fields for two results, a ChannelSender and a
 * Function1 callback. invokeSuspend puts the result in value2, sets the top bit of flags2 and
 * calls withPage again with itself as the continuation.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import sync.ChannelSender;

public final class PagerContinuation extends ContinuationImpl {
    public Object value;
    public Object value2;
    public ChannelSender collector;
    public Function1 callback;
    public int flags;
    public int flags2;
    public final PdfPageCache owner;

    public PagerContinuation(PdfPageCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value2 = result;
        this.flags2 |= Integer.MIN_VALUE;
        return this.owner.withPage(0, null, this);
    }
}
