/*
 * Carries loadBookmark's state between calls: q saves the incoming result in element, sets the top
 * bit of count, then calls repository.loadBookmark(0, this) and returns whatever that call
 * returns.
 */
package player;

public final class BookmarkContinuation extends w5.c_2 {
    public final LibraryRepository repository;
    public Object element;
    public LibraryRepository current;
    public int count;

    public BookmarkContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.loadBookmark(0, this);
    }

}
