/*
 * The composition local of the server's URLs (missing; the authors' list, AppScreens.ClickableBox,
 * and the comic page read it as ApiLocals.LocalApiUrls, and nothing in the tree provides it): by
 * default the URLs of the signed-in session, the application's session manager's.
 */
@file:JvmName("ApiLocals")

package app.api

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import app.audiobook.ApiUrls
import com.galrovel.app.GalroVelApplication

@JvmField
val LocalApiUrls: ProvidableCompositionLocal<ApiUrls> = compositionLocalWithComputedDefaultOf {
    ApiUrls((LocalContext.currentValue.applicationContext as GalroVelApplication).sessionManager)
}
