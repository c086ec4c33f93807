/*
 * Holds the state for re-entering LibraryRepository.clear: q records the result in element, sets
 * count's top bit and returns the result of clear(0, this).
 */
package player;

public final class ClearContinuation extends w5.c_2 {
    public final LibraryRepository repository;
    public int count;
    public Object element;

    public ClearContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.clear(0, this);
    }

}
