/*
 * Runs a username and password login as a suspend function of a coroutine scope, so callers can
 * launch it directly. The repository performs the sign-in, any exception is reported as the
 * login_err_invalid resource, and the loading flag is cleared afterwards.
 */
package app.reader2

import com.galrovel.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import pdf.PdfError

/**
 * Username + password login.
 */
class PasswordLogin(
    private val viewModel: PreferenceKeys,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form the Java screen builds and launches (its last argument is the continuation). */
    constructor(viewModel: PreferenceKeys, username: String, password: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
        this(viewModel, username, password)

    override suspend fun invoke(scope: CoroutineScope) = login()

    suspend fun login() {
        try {
            viewModel.repo.login(username, password)
        } catch (e: Exception) {
            viewModel.state.update {
                it.copy(error = PdfError.Resource(R.string.login_err_invalid, emptyArray<Any>().toList()))
            }
        } finally {
            // This runs after success or failure alike, ending the loading state either way.
            viewModel.state.update { it.copy(loading = false) }
        }
    }
}
