/*
 * Lets LibraryRepository.saveProgress be re-entered: q stores the result in element, sets the top
 * bit of count and calls saveProgress(this). The current, iterator and entity fields are not
 * written in this class but stay with the object across calls.
 */
package player;

import app.library.db.AudioProgressEntity;
import java.util.Iterator;

public final class ProgressSaveContinuation extends w5.c_2 {
    public final LibraryRepository repository;

    public int count;

    public Object element;

    public LibraryRepository current;

    public Iterator iterator;

    public AudioProgressEntity entity;

    public ProgressSaveContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.saveProgress(this);
    }

}
