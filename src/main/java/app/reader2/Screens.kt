/*
 * Screens of the screens file (ScreensKt): the server-setup screen with its connect job, and helpers
 * that the download code uses; the other screens come in with the UI.
 */
package app.reader2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadState
import com.galrovel.R
import common.BrandLogo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import textres.CloseableUtils

/** A finished download: both COMPLETE values count. */
fun String.isCompleteState(): Boolean =
    this == DownloadState.COMPLETE.name || this == DownloadState.COMPLETE_FALLBACK.name

/**
 * "server-setup": the server's address and a button that connects to it; [onConnected] runs once
 * the server answers. The callers pass no modifier or view model (R8 folded those defaults in), so
 * null stands for them.
 */
@Composable
fun ServerConnectScreen(onConnected: () -> Unit, modifier: Modifier?, viewModel: AuthViewModel?) {
    val vm = viewModel ?: hiltViewModel<AuthViewModel>()
    val ui by vm.mutableState.collectAsState()
    val url = rememberSaveable { mutableStateOf(vm.session.serverUrl ?: "") }
    Column(
        (modifier ?: Modifier).fillMaxSize().systemBarsPadding().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandLogo.Logo(Modifier)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.galrovel), style = MaterialTheme.typography.headlineLarge)
        Spacer(Modifier.height(24.dp))
        OutlinedTextField(
            value = url.value,
            onValueChange = { url.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Server address") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { connectToServer(vm, onConnected, url) }),
        )
        ui.error?.let {
            Spacer(Modifier.height(12.dp))
            Text(CloseableUtils.text(it), Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(16.dp))
        Button(onClick = { connectToServer(vm, onConnected, url) }, Modifier.fillMaxWidth(), enabled = !ui.loading) {
            if (ui.loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.connect))
            }
        }
    }
}

/** Stores the typed address and probes the server (AuthViewModel.updateServerUrl), loading meanwhile. */
fun connectToServer(viewModel: AuthViewModel, onSuccess: () -> Unit, state: MutableState<String>) {
    val url = state.value.trim()
    viewModel.mutableState.update { UiState(true, null) }
    viewModel.viewModelScope.launch { viewModel.updateServerUrl(url, onSuccess) }
}
