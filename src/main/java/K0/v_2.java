/*
 * R8's merged Runnable class (the app's own lambdas, one case each); only the case the code builds is
 * written. Case 9 is ChapterAwarePlayer's tick, posted a second after it is made: it picks up a
 * changed progress-bar mode (forcing the listeners' metadata), otherwise notifies on a chapter
 * change, and runs again a second later until the player is released.
 */
package K0;

import app.playback.AudioSettings;
import app.playback.ProgressBarMode;
import player.ChapterAwarePlayer;

public final class v_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public v_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChapterAwarePlayer player = (ChapterAwarePlayer) owner;
        if (player.released) {
            return;
        }
        ProgressBarMode mode = ((AudioSettings) player.prefs.getValue()).progressBarMode;
        boolean changed = mode != player.mode;
        player.mode = mode;
        ChapterAwarePlayer.notifyIfChanged(player, changed);
        player.handler.postDelayed(this, 1000L);
    }
}
