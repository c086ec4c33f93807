/*
 * Follows the cast session: whether a cast receiver is connected and its name, as a state flow
 * the player collects. The device side is standin.CastReceivers (no Google Cast SDK).
 */
package app.cast

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import standin.CastReceivers

class CastSessionController(val context: Context) {
    /** The connected receiver's name; null while not casting. */
    val state: StateFlow<String?> = CastReceivers.connectedDevice(context)
}
