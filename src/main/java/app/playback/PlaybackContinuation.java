/*
 * Holds the saved fields of a paused loadLibrary call and restarts it: r stores the resume value
 * in result, sets the top bit of label and calls owner.loadLibrary again with this object.
 */
package app.playback;

import java.util.List;

import y5.c_2;

// Suspended state of LibraryRepository.loadLibrary.
public final class PlaybackContinuation extends c_2 {
    public LibraryRepository repository;
    public LibraryLabels labels;
    public List list;
    public Object item;
    public Object result;
    public int label;
    public final LibraryRepository owner;

    public PlaybackContinuation(LibraryRepository libraryRepository, c_2 completion) {
        super(completion);
        this.owner = libraryRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLibrary(null, this);
    }
}
