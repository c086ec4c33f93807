/*
 * The library's screen helpers that R8 merged into one class (missing; the library's Books tab,
 * LibraryUtils.LibraryScreen, and an author's page, AppScreens.AuthorBooks, call them):
 * - viewModel: lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) with no
 *   key, the one of the owner's store that the (Hilt) factory makes (with no Hilt factory, which
 *   hiltFactory gives for an owner without a default factory, the owner's own);
 * - PagedBookList: the paged book grid with its error banner and empty text, whose body is
 *   HomeComposables' kind 1, inside a box of the given modifier.
 */
@file:JvmName("ComposeHelpers")

package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.compose.LazyPagingItems
import app.ui.home.HomeComposables

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> viewModel(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: Any?, extras: Any, composer: Composer): T =
    (if (factory == null) ViewModelProvider(owner)
    else ViewModelProvider(owner.viewModelStore, factory as ViewModelProvider.Factory, extras as CreationExtras))
        .get(modelClass as Class<ViewModel>) as T

@Suppress("UNCHECKED_CAST")
@Composable
fun PagedBookList(items: LazyPagingItems<*>, onBookClick: (Int) -> Unit, emptyText: String, modifier: Modifier = Modifier) {
    val grid = remember(items, onBookClick, emptyText) {
        HomeComposables(items, onBookClick, emptyText, 1) as (BoxScope, Composer, Int) -> Any?
    }
    Box(modifier) { grid(this, currentComposer, 0) }
}
