/*
 * Merged lambda class (missing from the tree) of keyboard actions that submit a form; kind 2 signs in
 * with the sign-in screen's fields.
 */
package submit

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.reader2.PreferenceKeys
import app.reader2.SignInScreens

class SubmitOnDone(
    private val viewModel: PreferenceKeys,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        SignInScreens.submitCredentials(viewModel, username as runtime.MutableState<*>, password as runtime.MutableState<*>)
    }
}
