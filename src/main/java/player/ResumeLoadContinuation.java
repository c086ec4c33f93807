/*
 * Re-enters ResumeLoader.loadResumeAfterDelay: q stores the result in element, sets count's top
 * bit and calls loadResumeAfterDelay(0, this) on the loader it was built with.
 */
package player;

public final class ResumeLoadContinuation extends w5.c_2 {
    public final ResumeLoader loader;
    public int count;
    public Object element;
    public ResumeLoader current;
    public int savedInt;

    public ResumeLoadContinuation(ResumeLoader loader, w5.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.loader.loadResumeAfterDelay(0, this);
    }

}
