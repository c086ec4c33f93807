/*
 * Keeps a suspended ResumeCandidate2.emit call's receiver and an int, and when r runs it calls the
 * static emit again with itself as continuation.
 */
package app.playback;

public final class EmitContinuation extends y5.c_2 {
    public ResumeCandidate2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ResumeCandidate2 this$0;

    public EmitContinuation(ResumeCandidate2 resumeCandidate2, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = resumeCandidate2;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResumeCandidate2.emit(this.this$0, 0, this);
    }
}
