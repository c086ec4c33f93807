/*
 * The OIDC provider's result, handled in the sign-in view model's scope (missing from the tree;
 * written from its caller, CallbackLambdas kind 12, in the coroutine-class form the Java callers
 * launch): a redirect finishes the sign-in through HandleOidcCallback; no redirect (the user left
 * the provider's page) ends the pending sign-in. The sign-in screen builds that kind for its result
 * launcher.
 */
package results

import android.content.Intent
import app.reader2.HandleOidcCallback
import app.reader2.PreferenceKeys
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ResultCoroutine(
    private val viewModel: PreferenceKeys,
    private val redirect: Intent?,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PreferenceKeys, redirect: Intent?, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
        this(viewModel, redirect)

    override suspend fun invoke(scope: CoroutineScope) {
        if (redirect == null) {
            viewModel.state.update { it.copy(pendingOidc = null) }
            return
        }
        HandleOidcCallback(viewModel, redirect).handle()
    }
}
