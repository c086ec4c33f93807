/*
 * Keeps loadSleepTimer's state between calls: q records the result in element, sets the top bit of
 * count and returns the result of loadSleepTimer(0, this) on the stored repository.
 */
package player;

public final class SleepTimerContinuation extends w5.c_2 {
    public final LibraryRepository repository;
    public Object element;
    public LibraryRepository current;
    public int count;

    public SleepTimerContinuation(LibraryRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        return this.repository.loadSleepTimer(0, this);
    }

}
