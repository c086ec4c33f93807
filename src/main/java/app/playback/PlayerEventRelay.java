/*
 * Forwards four callbacks from the wrapped player to the ChapterPlayer it was built with. Each
 * callback posts a DelayedFlagRunnable to that player's handler rather than working inside the
 * callback, with a tag per event: 0 for metadata, 2 for an item change, 3 for a timeline change
 * and 1 for a position change.
 */
package app.playback;

public final class PlayerEventRelay implements W1.W_2 {
    public final ChapterPlayer chapterPlayer;

    public PlayerEventRelay(ChapterPlayer chapterPlayer) {
        this.chapterPlayer = chapterPlayer;
    }

    @Override // W1.W_2
    public final void Q(W1.K_2 mediaMetadata) {
        // Null argument checks run before anything is posted, for the metadata, timeline and both
        // position arguments; the item-change callback has no such check.
        H5.k_2.f(mediaMetadata, "mediaMetadata");
        ChapterPlayer chapterPlayer = this.chapterPlayer;
        chapterPlayer.handler.post(new DelayedFlagRunnable(chapterPlayer, 0));
    }

    @Override // W1.W_2
    public final void l(int reason, W1.H_2 mediaItem) {
        ChapterPlayer chapterPlayer = this.chapterPlayer;
        chapterPlayer.handler.post(new DelayedFlagRunnable(chapterPlayer, 2));
    }

    @Override // W1.W_2
    public final void i(W1.h0_2 timeline, int reason) {
        H5.k_2.f(timeline, "timeline");
        ChapterPlayer chapterPlayer = this.chapterPlayer;
        chapterPlayer.handler.post(new DelayedFlagRunnable(chapterPlayer, 3));
    }

    @Override // W1.W_2
    public final void O(int reason, W1.X_2 oldPosition, W1.X_2 newPosition) {
        H5.k_2.f(oldPosition, "oldPosition");
        H5.k_2.f(newPosition, "newPosition");
        ChapterPlayer chapterPlayer = this.chapterPlayer;
        chapterPlayer.handler.post(new DelayedFlagRunnable(chapterPlayer, 1));
    }
}
