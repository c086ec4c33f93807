/*
 * State object for re-entering LibraryRepository.pause: q saves the incoming result in element,
 * sets count's top bit and calls pause(0, false, this). The current, entity and savedInt fields
 * are not written in this class.
 */
package player;

import app.library.db.AudioProgressEntity;

public final class PauseContinuation extends w5.c_2 {
    public final LibraryRepository repository;

    public int count;

    public Object element;

    public LibraryRepository current;

    public AudioProgressEntity entity;

    public int savedInt;

    public PauseContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.pause(0, false, this);
    }

}
