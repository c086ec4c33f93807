/*
 * Resumption object for PdfPageCache.searchPage. invokeSuspend stores the result in value, sets
 * the top bit of flags and re-enters searchPage with itself as the continuation.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BottomSheetContinuation extends ContinuationImpl {
    public Object value;
    public final PdfPageCache owner;
    public int flags;

    public BottomSheetContinuation(PdfPageCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.searchPage(0, null, this);
    }
}
