/*
 * Looks up the readme-open-failure string from resources and passes it with the publisher to
 * Z3_2.b in one call.
 */
package app.settings

import U.Z3_2
import android.content.Context
import com.galrovel.R

/** Suspending action that emits the readme-failure user-message in a single statement. */
private class ReadmeFailureNotifier(
    private val publisher: Z3_2,
    private val context: Context,
) {
    suspend fun notifyFailure() {
        Z3_2.b(publisher, context.getString(R.string.settings_readme_open_failed))
    }
}
