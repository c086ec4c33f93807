package app.reader3;

/**
 * The page's report that the selection toolbar is to be closed; the handler compares it by identity.
 * (Missing from the tree; written from its handler, ChipActionHandler's event kind.)
 */
public final class DismissToolbar implements ReaderEvent {
    public static final DismissToolbar INSTANCE = new DismissToolbar();

    public final String toString() {
        return "DismissToolbar";
    }
}
