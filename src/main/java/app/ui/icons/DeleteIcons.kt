/*
 * The root content under the theme (DetailComposableCache's lambda, DetailPreviewContent): by the
 * sign-in state, the signed-out graph ("server-setup", and "login" once a server is known;
 * NavigationRouteLambda case 3) or the signed-in graph (ReaderEffects kind 1: "main", the readers and
 * "player", for the signed-in user, with the sign-out and the player's view model; the last book is
 * restored paused once the player's view model is there: ReaderCacheInitializer).
 */
@file:JvmName("DeleteIcons")

package app.ui.icons

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.NeedsServer
import app.auth.SignedIn
import app.auth.SignedOut
import app.bookdetail.NavigationRouteLambda
import app.bookdetail.ReaderCacheInitializer
import app.reader.ReaderEffects
import app.reader2.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import player.BookmarkViewModel

@Composable
fun content() {
    val auth: AuthViewModel = hiltViewModel()
    val state by auth.session.state.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        if (state is NeedsServer || state is SignedOut) {
            val navController = rememberNavController()
            // The graph starts where the state stood when it was entered; from there the screens'
            // callbacks move between its two routes.
            val start = remember { if (state is NeedsServer) "server-setup" else "login" }
            @Suppress("UNCHECKED_CAST")
            val graph = remember(navController) {
                NavigationRouteLambda(navController as navigation.NavController, 3) as NavGraphBuilder.() -> Unit
            }
            NavHost(navController, startDestination = start, builder = graph)
        } else if (state is SignedIn) {
            val navController = rememberNavController()
            val user = (state as SignedIn).user
            val player: BookmarkViewModel = hiltViewModel()
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(player, ReaderCacheInitializer(player, null) as suspend CoroutineScope.() -> Unit)
            @Suppress("UNCHECKED_CAST")
            val graph = remember(navController, user) {
                ReaderEffects(user, { auth.signOut() }, navController, player, 1) as NavGraphBuilder.() -> Unit
            }
            NavHost(navController, startDestination = "main", builder = graph)
        }
    }
}

/** The delete icon (RemoveChipButton calls it as DeleteIcons.getDelete()). */
val delete: ImageVector get() = Icons.Filled.Delete
