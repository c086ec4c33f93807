/*
 * Carries LibraryRepository.resume between calls: q keeps the result in element, sets the top bit
 * of count and calls resume(null, this). The current and entity fields are not written in this
 * class.
 */
package player;

import app.library.db.AudioProgressEntity;

public final class ResumeContinuation extends w5.c_2 {

    public final LibraryRepository repository;
    public Object element;
    public LibraryRepository current;
    public int count;
    public AudioProgressEntity entity;

    public ResumeContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.resume(null, this);
    }

}
