package player;

/** Completion state of a book. */
public enum CompletionState {
    /**
     * BrowseEntry.equals compares these constants by reference.
     */
    NOT_PLAYED,
    PARTIALLY_PLAYED,
    FULLY_PLAYED
}
