/*
 * Carries loadLibrary's progress across calls: q records the result, sets the top bit of count and
 * calls loadLibrary(null, null, 0, this). The id, idxs, list, entity, current and savedInt fields
 * are not written in this class; they travel with the object handed to loadLibrary.
 */
package player;

import app.audiobook.Assets;
import app.library.db.AudioProgressEntity;
import java.util.concurrent.ConcurrentHashMap;

public final class LibraryLoadContinuation extends w5.c_2 {
    public final LibraryRepository repository;
    public int count;
    public Object element;
    public Integer id;
    public ConcurrentHashMap idxs;
    public Assets list;
    public AudioProgressEntity entity;
    public LibraryRepository current;
    public int savedInt;

    public LibraryLoadContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.loadLibrary(null, null, 0, this);
    }

}
