/*
 * Keeps the suspension state of AudiobookRepository.fetchAudiobook. q stores the resumed value in
 * resultValue and re-enters fetchAudiobook, passing 0 and false plus this object as the
 * continuation, so label, parent and result carry over.
 */
package app.audiobook;

import app.bookformat.BookFileFilters;

public final class PageLoadContinuation extends w5.c_2 {
    public AudiobookRepository parent;
    public BookFileFilters result;
    public int label;
    public Object resultValue;
    public int flags;
    public final AudiobookRepository owner;

    public PageLoadContinuation(AudiobookRepository owner, w5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object value) {
        this.resultValue = value;
        // Mark the call as a resumption of the suspended function.
        flags |= 0x80000000;
        return owner.fetchAudiobook(0, false, this);
    }
}
