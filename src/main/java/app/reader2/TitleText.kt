/*
 * SwitchAction kind 9's composable (missing; nothing in the tree builds that kind): its call named
 * AppScreens.AuthorBooks with a String and the default Modifier, which is not the author's book
 * list of that name (author id, book callback, view model). Written plain from the arguments it
 * gets: the text in the given modifier. Part of AppUtilsKt.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.reader2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TitleText(text: String, modifier: Modifier) {
    Text(text, modifier)
}
