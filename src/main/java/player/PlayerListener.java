/*
 * Receives events from the wrapped player. For each of the four callbacks, it posts a
 * PlayerUpdateTask to the owner's handler, so notifyIfChanged runs later through that handler
 * rather than inside the callback.
 */
package player;

public final class PlayerListener implements W1.W_2 {
    public final ChapterAwarePlayer owner;

    public PlayerListener(ChapterAwarePlayer chapterAwarePlayer) {
        this.owner = chapterAwarePlayer;
    }

    @Override
    public final void M(W1.X_2 oldPosition, W1.X_2 newPosition, int reason) {
        F5.k_2.f(oldPosition, "oldPosition");
        F5.k_2.f(newPosition, "newPosition");
        ChapterAwarePlayer chapterAwarePlayer = this.owner;
        chapterAwarePlayer.handler.post(new PlayerUpdateTask(chapterAwarePlayer, 1));
    }

    @Override
    public final void Q(W1.K_2 mediaMetadata) {
        F5.k_2.f(mediaMetadata, "mediaMetadata");
        ChapterAwarePlayer chapterAwarePlayer = this.owner;
        chapterAwarePlayer.handler.post(new PlayerUpdateTask(chapterAwarePlayer, 0));
    }

    @Override
    public final void i(W1.h0_2 timeline, int reason) {
        F5.k_2.f(timeline, "timeline");
        ChapterAwarePlayer chapterAwarePlayer = this.owner;
        chapterAwarePlayer.handler.post(new PlayerUpdateTask(chapterAwarePlayer, 3));
    }

    @Override
    public final void o(W1.H_2 mediaItem, int reason) {
        ChapterAwarePlayer chapterAwarePlayer = this.owner;
        chapterAwarePlayer.handler.post(new PlayerUpdateTask(chapterAwarePlayer, 2));
    }
}
