/*
 * Turns playback extras into a parsed load request and hands it to playbackStart.
 */
package app.playback

import android.os.Bundle
import b3.R1_2
import b3.s0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses the load request from [extras] and starts it on the main thread; a malformed bundle
 * yields a bad-value result.
 */
internal suspend fun bundlePlayback(
    extras: Bundle,
    token: Long,
    tree: AutoMediaTree,
    playerHolder: s0_2,
): Any {
    // Only IllegalArgumentException is caught, so other parsing failures reach the caller.
    val request = try {
        LoadRequestBundles.parseLoadRequest(extras)
    } catch (e: IllegalArgumentException) {
        return R1_2(-3)
    }
    // Main.immediate skips the redispatch when the code is already on the main thread.
    return withContext(Dispatchers.Main.immediate) {
        playbackStart(token, tree, request, playerHolder)
    }
}
