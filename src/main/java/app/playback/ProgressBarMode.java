/* What the player's progress bar spans: the whole book or the current chapter (missing from the tree). */
package app.playback;

public enum ProgressBarMode {
    BOOK,
    CHAPTER
}
