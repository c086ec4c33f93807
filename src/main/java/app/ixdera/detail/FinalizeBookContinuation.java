/*
 * Holds the resume data for CollectionSource.finalizeBook. q stores the incoming result, sets the
 * top bit of resultState and calls finalizeBook again, passing 0, null, null and this object as
 * its arguments.
 */
package app.ixdera.detail;

public final class FinalizeBookContinuation extends w5.c_2 {
    public CollectionSource owner;
    public Object result;
    public int resultState;
    /**
     * The constructor is the only place this is set; the continuation it receives is handed to the
     * superclass.
     */
    public final CollectionSource repository;

    public FinalizeBookContinuation(CollectionSource collectionSource, w5.c_2 continuation2) {
        super(continuation2);
        this.repository = collectionSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.finalizeBook(0, null, null, this);
    }
}
