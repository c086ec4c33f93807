/*
 * Continuation state for BookmarkRepository2.load: r stores the resumed result, sets the sign bit
 * of label, and calls load again with 0 and this object.
 */
package app.playback;

public final class ResumableContinuation extends y5.c_2 {
    public Object result;
    public int label;
    public final BookmarkRepository2 owner;

    public ResumableContinuation(BookmarkRepository2 bookmarkRepository2, y5.c_2 completion) {
        super(completion);
        this.owner = bookmarkRepository2;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
