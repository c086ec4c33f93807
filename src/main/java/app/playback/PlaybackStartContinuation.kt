/*
 * Starts playback of a load request on the player, unless a newer play token has replaced this
 * request.
 */
package app.playback

import b3.N0_2
import b3.R1_2
import b3.s0_2

internal suspend fun playbackStart(
    token: Long,
    tree: AutoMediaTree,
    request: LoadRequest,
    playerHolder: s0_2,
): R1_2 {
    // The same index and start position go to both the media-source load and the player, so the
    // two agree.
    val index = request.startIndex
    val startMs = request.startPositionMs
    // A newer request has superseded this one.
    if (token != tree.playToken) return R1_2(0)
    val resolved = tree.loadMediaSource(N0_2(index, startMs, request.mediaItems))
    if (token != tree.playToken) return R1_2(0)
    val player = playerHolder.a()
    player.h()
    player.t0(index, startMs, resolved.a)
    player.b()
    player.l(request.playWhenReady)
    player.o(request.playbackSpeed)
    return R1_2(0)
}
