/*
 * Re-entry point for ChapterRepository.loadChapters: q keeps the incoming value, sets the sign bit
 * of flags, and calls loadChapters(0, this).
 */
package player;

public final class StepContinuation extends w5.c_2 {
    public Object result;
    public int flags;
    public final ChapterRepository owner;

    public StepContinuation(ChapterRepository themedNavIcon, w5.c_2 continuation) {
        super(continuation);
        this.owner = themedNavIcon;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadChapters(0, this);
    }
}
