/*
 * Mutable box for one ChapterPlayer reference, null until it is assigned.
 */
package app.playback;

public final class ControllerRef {
    public ChapterPlayer controller;
}
