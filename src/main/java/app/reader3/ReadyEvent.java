package app.reader3;

/**
 * The page's report that its reader script is ready; the screen's handler only marks the page ready.
 * (Missing from the tree; written from its handler, ChipActionHandler's event kind.)
 */
public final class ReadyEvent implements ReaderEvent {
    public static final ReadyEvent INSTANCE = new ReadyEvent();

    public final String toString() {
        return "Ready";
    }
}
