package app.reader2

import com.galrovel.R
import kotlinx.coroutines.flow.update

/**
 * Username + password login.
 */
class PasswordLogin(
    private val viewModel: PreferenceKeys,
    private val username: String,
    private val password: String,
) {
    suspend fun login() {
        try {
            viewModel.repo.login(username, password)
        } catch (e: Exception) {
            viewModel.state.update {
                // Every failure, network errors included, is shown as invalid credentials; the
                // exception message is dropped.
                it.copy(error = PdfError.Resource(R.string.login_err_invalid, emptyArray<Any>().toList()))
            }
        } finally {
            // Runs on every outcome, unless login killed the process.
            viewModel.state.update { it.copy(loading = false) }
        }
    }
}
