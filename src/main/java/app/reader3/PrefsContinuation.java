/*
 * Keeps a result and a label for BookmarkRepository.load; q saves the incoming value, sets the
 * sign bit of label and calls load with 0 and this object.
 */
package app.reader3;

public final class PrefsContinuation extends w5.c_2 {
    public Object result;
    public int label;
    public final BookmarkRepository this$0;

    public PrefsContinuation(BookmarkRepository bookmarkRepository, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = bookmarkRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0, this);
    }
}
