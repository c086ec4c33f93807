/*
 * Pieces of the signed-in screens that DetailSectionContent draws (missing from the tree; written
 * from its callers): the user header with the sign-out button (case 0) and the trailing icon of the
 * read-status row, which opens the status sheet (case 3).
 */
@file:JvmName("IconCache")

package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrovel.R
import com.galrovel.core.model.AuthUser

/** The signed-in user's name and user name, and the sign-out button. */
@Composable
fun userHeader(user: AuthUser, onSignOut: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(user.name ?: user.username, style = MaterialTheme.typography.titleMedium)
            Text(user.username, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onSignOut) { Text(stringResource(R.string.you_sign_out)) }
    }
}

/** The status row's trailing icon: the row opens a sheet of choices. */
fun trailingIcon(): ImageVector = Icons.Filled.ArrowDropDown
