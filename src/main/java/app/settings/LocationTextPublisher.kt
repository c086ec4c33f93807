/*
 * Publishes the pending location text, resolved against the Context, through Z3_2, then clears the
 * holder's locationMessage.
 */
package app.settings

import android.content.Context
import U.Z3_2
import Y.W_2
import app.text.UiText

/** Suspending action that shows the current library location text and then clears it. */
private class LocationTextPublisher(
    private val locationState: W_2<UiText?>,
    private val publisher: Z3_2,
    private val context: Context,
    private val holder: SettingsViewModel,
) {
    suspend fun publish() {
        // With no pending text it returns without publishing or clearing.
        val location = locationState.value ?: return
        Z3_2.b(publisher, location.resolve(context))
        holder.locationMessage.value = null
    }
}
