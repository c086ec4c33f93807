/*
 * Merged lambda class (missing from the tree) of rememberSaveable initializers; kinds 8 and 9 are the
 * sign-in screen's user name and password (empty), kind 10 its show-password flag (off).
 */
package uitext

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateInitializer(private val kind: Int) : Function0<MutableState<*>> {
    override fun invoke(): MutableState<*> = when (kind) {
        10 -> mutableStateOf(false)
        else -> mutableStateOf("")
    }
}
