/*
 * Runnable posted by PlayerListener that calls ChapterAwarePlayer.notifyIfChanged for its owner,
 * forcing the notification only for type 0.
 */
package player;

public final class PlayerUpdateTask implements Runnable {
    public final ChapterAwarePlayer owner;
    public final int type;

    public PlayerUpdateTask(ChapterAwarePlayer owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Types 1, 2, 3 and any other value all run the unforced check, so they differ only in
        // which callback posted them.
        switch (this.type) {
            case 0:
                ChapterAwarePlayer.notifyIfChanged(owner, true);
                return;
            case 1:
                ChapterAwarePlayer.notifyIfChanged(owner, false);
                return;
            case 2:
                ChapterAwarePlayer.notifyIfChanged(owner, false);
                return;
            default:
                ChapterAwarePlayer.notifyIfChanged(owner, false);
                return;
        }
    }
}
