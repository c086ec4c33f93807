/*
 * A tag as a small chip (missing from the tree; written from its callers, the book detail's
 * tag and collection rows in app/ui/screens/ContentSlots and the reader's progress chip): the
 * label, selected when the caller marks it, its click the given action (none by default). Part of
 * AppUtilsKt, with the other members that class holds.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.reader2

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TagChip(text: String, onClick: (() -> Unit)? = null, selected: Boolean = false) {
    FilterChip(selected = selected, onClick = onClick ?: {}, label = { Text(text) })
}
