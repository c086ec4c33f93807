/*
 * Stand-in for media3's Player.seekTo(mediaItemIndex, positionMs), which R8 gave the position first
 * (W1.Y_2.C0, called by player.ChapterAwarePlayer through its ForwardingPlayer).
 */
package reshaped;

import androidx.media3.common.ForwardingPlayer;

public final class Media3 {
    private Media3() {
    }

    public static void seekTo(ForwardingPlayer player, long positionMs, int mediaItemIndex) {
        player.seekTo(mediaItemIndex, positionMs);
    }
}
