/*
 * Stores the paused state of a searchBooks call (repository and labels) and resumes it: r records
 * the incoming value, sets the top bit of label and calls owner.searchBooks(null, null, this).
 */
package app.playback;

import y5.c_2;

// Suspended state of LibraryRepository.searchBooks.
public final class SleepTimerContinuation extends c_2 {

    public LibraryRepository repository;
    public LibraryLabels labels;
    public Object result;
    public int label;
    public final LibraryRepository owner;

    public SleepTimerContinuation(LibraryRepository libraryRepository, c_2 completion) {
        super(completion);
        this.owner = libraryRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchBooks(null, null, this);
    }
}
