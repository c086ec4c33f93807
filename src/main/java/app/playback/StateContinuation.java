/*
 * Suspension frame for AudioProgressStore.resume that keeps the resume result, an L$0 slot and a
 * label. invokeSuspend stores the result, sets the top bit of label, and re-enters resume with
 * this frame.
 */
package app.playback;

public final class StateContinuation extends coroutines.ContinuationImpl {
    public AudioProgressStore L$0;
    public Object result;
    public int label;
    public final AudioProgressStore this$0;

    public StateContinuation(AudioProgressStore audioProgressStore, coroutines.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = audioProgressStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(0, this);
    }
}
