/*
 * Carries LibraryRepository.stop across calls: q saves the result in element, sets the top bit of
 * count and calls stop(0, this). The assets, current and savedInt fields are not written in this
 * class.
 */
package player;

import app.audiobook.Assets;

public final class StopContinuation extends w5.c_2 {
    public final LibraryRepository repository;
    public Object element;
    public LibraryRepository current;
    public int count;
    public Assets assets;
    public int savedInt;

    public StopContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.stop(0, this);
    }

}
