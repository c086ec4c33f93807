/*
 * Mutable holder for one ChapterAwarePlayer; candidate stays null until assigned.
 */
package player;

public final class ResumeHolder {
    public ChapterAwarePlayer candidate;
}
