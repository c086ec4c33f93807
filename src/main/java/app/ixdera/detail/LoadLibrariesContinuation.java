/*
 * Holds the resume data for CollectionSource.loadLibraries. q stores the incoming result, sets the
 * top bit of resultState and calls loadLibraries again with this object. Unlike the other
 * continuations here, it has no owner field.
 */
package app.ixdera.detail;

public final class LoadLibrariesContinuation extends w5.c_2 {
    public Object result;
    public int resultState;
    /**
     * This is set once by the constructor, which passes the caller's continuation to the
     * superclass.
     */
    public final CollectionSource repository;

    public LoadLibrariesContinuation(CollectionSource collectionSource, w5.c_2 continuation2) {
        super(continuation2);
        this.repository = collectionSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.loadLibraries(this);
    }
}
