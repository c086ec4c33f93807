/*
 * The sign-in screen's composable singletons (missing from the tree): the fields' placeholder texts and
 * the "change server" button's text.
 */
package app.reader2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SignInComposables {
    @JvmField val USERNAME_LABEL: @Composable () -> Unit = { Text("Username") }
    @JvmField val PASSWORD_LABEL: @Composable () -> Unit = { Text("Password") }
    @JvmField val CHANGE_SERVER_CONTENT: @Composable RowScope.() -> Unit = { Text("Change server") }
}
