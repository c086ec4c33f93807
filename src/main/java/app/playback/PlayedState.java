/*
 * The play progress of a single chapter, chosen from its bounds in
 * MediaItemBuilder.toChapterItems.
 */
package app.playback;

public enum PlayedState {
    NOT_PLAYED,
    PARTIALLY_PLAYED,
    FULLY_PLAYED
}
