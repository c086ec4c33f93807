/*
 * Resumption record for BookmarkRepository.loadBookmarks. invokeSuspend stores the value it was
 * resumed with in result, sets the top bit of state, and calls loadBookmarks(0, this) again,
 * handing it this object with the saved result and state.
 */
package app.reader2;

import coroutines.ContinuationImpl;

public final class ReaderContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final /* synthetic */ BookmarkRepository this$0;

    public ReaderContinuation(BookmarkRepository bookmarkRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = bookmarkRepository;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadBookmarks(0, this);
    }
}
