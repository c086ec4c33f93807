/*
 * The sign-in screen's state (missing from the tree; SignInScreens reads it under this name, the other
 * screen versions call it SignInState or OidcLoginState): loading while a password sign-in runs, the
 * provider whose OIDC sign-in is pending, the error shown and the server's OIDC providers.
 */
package app.reader2

import com.galrovel.core.model.OidcProviderPublic
import pdf.PdfError

data class AudioProgressStore(
    @JvmField val loading: Boolean = false,
    @JvmField val pendingOidc: String? = null,
    @JvmField val error: PdfError? = null,
    @JvmField val providers: List<OidcProviderPublic> = emptyList(),
) {
    companion object {
        /** The copy the Java screen calls: a set bit of [mask] keeps that field of [state]. */
        @JvmStatic
        fun copy(state: AudioProgressStore, loading: Boolean, pendingOidc: String?, error: PdfError?,
                 providers: List<OidcProviderPublic>?, mask: Int) = AudioProgressStore(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.pendingOidc else pendingOidc,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.providers else providers!!,
        )
    }
}
