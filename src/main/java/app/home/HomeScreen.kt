/*
 * The home tab's screen (missing; the "home" route's content, app.book.sync.u_2 kind 1, shows it):
 * the home view model's state in a pull-to-refresh box whose body is HomeContent (the greeting, then
 * the error with retry, the empty note or the dashboard). The route passes no view model (R8 folded
 * the default in), so null stands for it.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(userName: String, onOpenProfile: () -> Unit, onBookClick: (Int) -> Unit, viewModel: HomeViewModel?) {
    val vm = viewModel ?: hiltViewModel<HomeViewModel>()
    val state = (vm.uiState as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
    val ui = state.value as HomeUiState
    // Empty only once loading has finished with every list empty, so it does not flash while loading.
    val isEmpty = !ui.loading && ui.continueReading.isEmpty() && ui.continueListening.isEmpty() &&
        ui.recentlyAdded.isEmpty()
    PullToRefreshBox(
        isRefreshing = ui.loading,
        onRefresh = { RefreshAction(vm, 0).invoke() },
        modifier = Modifier.fillMaxSize(),
    ) {
        HomeContent(userName, onOpenProfile, isEmpty, onBookClick,
            state as runtime.MutableState, vm).invoke(this, currentComposer, 0)
    }
}
