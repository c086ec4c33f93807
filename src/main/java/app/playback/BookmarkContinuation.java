/*
 * Carries the saved locals of a paused loadBookItem call; r stores the resume value, sets the top
 * bit of label without touching its lower bits, and re-enters owner.loadBookItem(0, null, this).
 */
package app.playback;

import y5.c_2;

// Suspended state of LibraryRepository.loadBookItem.
public final class BookmarkContinuation extends c_2 {
    public Object item;
    public LibraryLabels labels;
    public MediaItemBuilder itemBuilder;
    public int index;
    public Object result;
    public int label;
    public final LibraryRepository owner;

    public BookmarkContinuation(LibraryRepository libraryRepository, c_2 completion) {
        super(completion);
        this.owner = libraryRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBookItem(0, null, this);
    }
}
