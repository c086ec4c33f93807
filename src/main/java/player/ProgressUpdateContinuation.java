/*
 * State for re-entering LibraryRepository.updateProgress: q puts the result in element, sets
 * count's top bit and calls updateProgress(0, 0, 0.0, 0.0, this). The current, entity and savedInt
 * fields are not set in this class.
 */
package player;

import app.library.db.AudioProgressEntity;

public final class ProgressUpdateContinuation extends w5.c_2 {
    public final LibraryRepository repository;
    public Object element;
    public LibraryRepository current;
    public int count;
    public AudioProgressEntity entity;
    public int savedInt;

    public ProgressUpdateContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.updateProgress(0, 0, 0.0, 0.0, this);
    }

}
