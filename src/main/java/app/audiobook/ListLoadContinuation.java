/*
 * Keeps the suspension state of AudiobookRepository.buildManifest. q stores the resumed value in
 * resultValue and re-enters buildManifest, passing 0 and null plus this object as the
 * continuation, so label, parent and items carry over.
 */
package app.audiobook;

import java.util.List;

public final class ListLoadContinuation extends w5.c_2 {
    public AudiobookRepository parent;
    public List items;
    public int label;
    public Object resultValue;
    public int flags;
    public final AudiobookRepository owner;

    public ListLoadContinuation(AudiobookRepository owner, w5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object value) {
        this.resultValue = value;
        // Mark the call as a resumption of the suspended function.
        flags |= 0x80000000;
        return owner.buildManifest(0, null, this);
    }
}
