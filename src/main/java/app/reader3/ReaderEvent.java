package app.reader3;

/**
 * An event the reader page reports through the bridge (loaded, relocated, selection, tap, search
 * progress and results, errors); the screen's handler switches on its type.
 * (Missing from the tree; written from the event classes that implement it and their handler.)
 */
public interface ReaderEvent {
}
