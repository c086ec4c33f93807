/* What the player's "previous" button does: go to the previous chapter or skip back (missing from the tree). */
package app.playback;

public enum PreviousTrackAction {
    CHAPTER,
    SKIP_BACK
}
