/*
 * The settings route's screen (missing; app/nav ScreenActions variant 2, inside the "settings"
 * route's screen container, calls it as MenuScreen.content(null)): the settings list the settings
 * view model backs, drawn with the rows the tree has (SettingsComposables' section headers and
 * labels, ItemComposables.settingRow, the tab editor rows DetailSlots kinds 1 and 0, the playback
 * section PlaybackSettingsItem (the fuller twin of HomeComposables kind 0: speed, skip back and
 * forward, the "previous" target, progress by book or chapter), the download rows BookSheetContent
 * kinds 3 and 2, the server's app info SettingsContent kind 1, the available tabs' label SettingsContent
 * kind 2, "full" with five tabs in the bar): theme, dynamic
 * colour, reading full screen, the tab bar editor, Wi-Fi-only downloads, user-CA trust for the
 * server's host, the download folder (picked
 * through the system's folder picker into TreeUriStore, or back to app storage), the downloads'
 * count and size with clear all, clear image cache, playback, the app version and the server's. The
 * buttons run the view model's actions as the tree builds them (ActionReference 2-4,
 * ViewModelActions 1-3, the setters PdfActionHandler 4-9); their message (image cache cleared) is
 * shown once as a toast and cleared, as the readers show theirs.
 */
@file:JvmName("MenuScreen")

package menu

import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.SignedIn
import app.nav.BottomTabs
import app.nav.NavTab
import app.nav.AppInfoViewModel
import app.playback.AudioSettings
import app.playback.ProgressBarMode
import app.reader.ActionReference
import app.reader.BookSheetContent
import app.reader.SettingsContent
import app.reader.ViewModelActions
import app.reader.pdf.PdfActionHandler
import app.reader2.AuthViewModel
import app.settings.PlaybackSettingsItem
import app.settings.SettingsViewModel
import app.storage.ThemeMode
import app.storage.TreeUriStore
import app.ui.home.DownloadsSummary
import app.ui.home.DetailSlots
import app.ui.home.SettingsComposables
import com.galrovel.R
import components.settingRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pdf.PdfError

@Composable
@Suppress("UNCHECKED_CAST")
fun content(viewModel: SettingsViewModel?) {
    val vm = viewModel ?: hiltViewModel<SettingsViewModel>()
    val auth = hiltViewModel<AuthViewModel>()
    val scope = rememberCoroutineScope()
    val theme by vm.themeModeFlow.collectAsState()
    val dynamicColor by vm.enabledFlow.collectAsState()
    val wifiOnly by remember(vm) { vm.appSettings.wifiOnlyDownloadsFlow.map { it as Boolean } }.collectAsState(false)
    val fullscreen by remember(vm) { vm.appSettings.readingFullscreenFlow.map { it == true } }.collectAsState(false)
    val trustedHosts by (vm.userCaTrust.hostsFlow as StateFlow<Set<String>>).collectAsState()
    val authState by (auth.session.state as Flow<Any?>).collectAsState(null)
    // The tab editor's rows read and write the tab order through this state.
    val tabs = remember { mutableStateOf<List<*>>(BottomTabs.defaultTabs) }
    LaunchedEffect(vm) { (vm.tabs as Flow<List<*>>).collect { tabs.value = it } }
    val speed = remember { mutableStateOf(1f) }
    LaunchedEffect(vm) { vm.playbackSpeed.collect { speed.value = it } }
    val progressMode = remember { mutableStateOf<Any?>(ProgressBarMode.BOOK) }
    // The playback section's skip seconds and "previous" target, as CatalogSource keeps them.
    val skipBack = remember { mutableStateOf(AudioSettings().skipBackSeconds) }
    val skipForward = remember { mutableStateOf(AudioSettings().skipForwardSeconds) }
    val previous = remember { mutableStateOf<Any?>(AudioSettings().previousTrackAction) }
    LaunchedEffect(vm) {
        vm.catalogSource.settings.collect {
            progressMode.value = it.progressBarMode
            skipBack.value = it.skipBackSeconds
            skipForward.value = it.skipForwardSeconds
            previous.value = it.previousTrackAction
        }
    }
    // The server's app info (version, update notice), as the "you" tab's view model loads it.
    val appInfo = (hiltViewModel<AppInfoViewModel>().versionCode as StateFlow<Any?>).collectAsState()
    // Set by the downloads row's clear-all button; the dialog below asks before deleting.
    val confirmClear = remember { mutableStateOf(false) }
    // The download rows read these through the states (collectAsState's state is a mutable one).
    val summary = remember(vm) {
        vm.downloads.downloadsFlow.map { list -> DownloadsSummary(list.sumOf { it.sizeBytes }, list.size) }
    }.collectAsState(DownloadsSummary(0L, 0))
    val context = LocalContext.current
    val message by vm.messages.collectAsState()
    message?.let { m -> LaunchedEffect(m) { Toast.makeText(context, m.describe(context), Toast.LENGTH_SHORT).show(); vm.messages.value = null } }
    val treeStore = remember(context) { TreeUriStore(context.applicationContext) }
    val folder by treeStore.uriFlow.collectAsState(null)
    val folderLabel = remember(treeStore) {
        treeStore.uriFlow.map { uri -> uri?.let { PdfError.Message(it.lastPathSegment ?: it.toString()) } ?: defaultFolder }
    }.collectAsState(defaultFolder)
    // The folder counts as accessible while the app still holds its write grant.
    val folderAccessible = folder == null || context.contentResolver.persistedUriPermissions.any { it.uri == folder && it.isWritePermission }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) scope.launch { runCatching { treeStore.takePersistableUri(uri) } }
    }
    // Only a signed-in superuser or a holder of the book dock permission may add the dock tab.
    val user = (authState as? SignedIn)?.user
    val available = BottomTabs.filterTabs(tabs.value, user != null && (user.isSuperuser || user.permissions.contains("book_dock_access")))
    LazyColumn(Modifier.fillMaxSize()) {
        item { header(SettingsComposables.appearanceItemContent, this) }
        item {
            settingRow(stringResource(R.string.rs_label_theme), null) {
                Row {
                    ThemeMode.values().forEach { mode ->
                        FilterChip(
                            selected = theme == mode,
                            onClick = ViewModelActions(vm, 1, mode) as () -> Unit,
                            label = { Text(stringResource(themeLabel(mode))) },
                            modifier = Modifier.padding(start = 4.dp),
                        )
                    }
                }
            }
        }
        // Dynamic colour needs Android 12 (API 31).
        if (Build.VERSION.SDK_INT >= 31) {
            item {
                settingRow(stringResource(R.string.settings_material_you), stringResource(R.string.settings_material_you_desc)) {
                    Switch(dynamicColor, setter(vm, "setDynamicColor", 7))
                }
            }
        }
        item {
            settingRow(stringResource(R.string.settings_reading_fullscreen), stringResource(R.string.settings_reading_fullscreen_desc)) {
                Switch(fullscreen, setter(vm, "setReadingFullscreen", 8))
            }
        }
        item { header(SettingsComposables.spacerAfterAboutContent, this) }
        item { header(SettingsComposables.navBarItemContent, this) }
        item { header(SettingsComposables.navBarDescriptionContent, this) }
        val shown = tabs.value
        // The rows are keyed by their tab (as the other version's list keys them), so a row that moves
        // keeps its own composition and a row's labels never stay those of the tab that stood there.
        items(shown.size, { "bar-" + (shown[it] as NavTab).route }) { index -> row(DetailSlots(shown, vm, tabs, 1), this, index) }
        if (available.isNotEmpty()) {
            item { header(SettingsContent(tabs as Y.W_2<*>, 2), this) }
            items(available.size, { "add-" + (available[it] as NavTab).route }) { index -> row(DetailSlots(available, vm, tabs, 0), this, index) }
        }
        item {
            OutlinedButton(action(vm, "resetNavItems", 3), Modifier.padding(horizontal = 16.dp)) {
                label(SettingsComposables.resetNavBarContent, this)
            }
        }
        item { header(SettingsComposables.spacerAfterDownloadsContent, this) }
        item { header(SettingsComposables.downloadsItemContent, this) }
        item {
            settingRow(stringResource(R.string.settings_wifi_only), stringResource(R.string.settings_wifi_only_desc)) {
                Switch(wifiOnly, setter(vm, "setWifiOnlyDownloads", 4))
            }
        }
        // Trusting user-installed CAs for the current server's host (off without a server).
        item {
            settingRow(stringResource(R.string.settings_trust_user_cas), stringResource(R.string.settings_trust_user_cas_desc, vm.userCaSummary())) {
                Switch(vm.serverHost() in trustedHosts, setter(vm, "setTrustUserCas", 9), enabled = vm.userCaSummary().isNotBlank())
            }
        }
        item { header(BookSheetContent(folderLabel, 3, picker), this) }
        if (folder != null) {
            item {
                TextButton(action(vm, "resetDownloadLocation", 4), Modifier.padding(horizontal = 16.dp)) {
                    label(SettingsComposables.useAppStorageContent, this)
                }
            }
            if (!folderAccessible) item { header(SettingsComposables.settingsFolderInaccessibleContent, this) }
        }
        item { header(BookSheetContent(summary, 2, confirmClear), this) }
        item { header(SettingsComposables.spacerBeforeStorageContent, this) }
        item { header(SettingsComposables.storageItemContent, this) }
        item {
            OutlinedButton(action(vm, "clearImageCache", 2), Modifier.padding(horizontal = 16.dp)) {
                label(SettingsComposables.clearImageCacheContent, this)
            }
        }
        item { header(SettingsComposables.spacerAfterStorageContent, this) }
        item { header(SettingsComposables.playbackItemContent, this) }
        item {
            val states = listOf(speed, skipBack, skipForward, previous, progressMode).map { it as runtime.MutableValue<*> }
            three(PlaybackSettingsItem(vm, states[0], states[1], states[2], states[3], states[4]))(this, currentComposer, 0)
        }
        item { header(SettingsComposables.spacerAfterPlaybackContent, this) }
        item { header(SettingsComposables.aboutItemContent, this) }
        item { header(SettingsComposables.appVersionItemContent, this) }
        if (appInfo.value != null) item { header(SettingsContent(appInfo as Y.W_2<*>, 1), this) }
    }
    if (confirmClear.value) {
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            // The confirm deletes every download and closes the dialog (ViewModelActions kind 3).
            confirmButton = {
                TextButton(ViewModelActions(vm, 3, confirmClear) as () -> Unit) { label(SettingsComposables.clearButtonContent, this) }
            },
            dismissButton = { TextButton({ confirmClear.value = false }) { label(SettingsComposables.cancelButtonContent, this) } },
            title = { text(SettingsComposables.clearAllDownloadsDialogButtonContent) },
            text = { text(SettingsComposables.removeEveryFileDialogButtonContent) },
        )
    }
}

/** One of the tree's list entries (a header, a divider, a text row) in a lazy item. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun header(entry: Any, scope: LazyItemScope) {
    three(entry)(scope, currentComposer, 0)
}

/**
 * The entry as a function of three arguments, cast by Class.cast: the tree's composable lambdas
 * implement several arities at once, which Kotlin's function-type cast takes for the first (two).
 */
@Suppress("UNCHECKED_CAST")
private fun three(entry: Any) = (Function3::class.java as Class<(Any?, Composer, Int) -> Any?>).cast(entry)

/** One row of the tab editor (DetailSlots) at index. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun row(slots: DetailSlots, scope: LazyItemScope, index: Int) {
    (slots as (LazyItemScope, Int, Composer, Int) -> Any?)(scope, index, currentComposer, 0)
}

/** A button's label from the tree's label lambdas (RowScope receiver). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun label(entry: Any, scope: RowScope) {
    three(entry)(scope, currentComposer, 0)
}

/** The download folder's label while none is chosen. */
private val defaultFolder: PdfError = PdfError.Resource(R.string.settings_location_default, emptyList())

private fun themeLabel(mode: ThemeMode): Int = when (mode) {
    ThemeMode.SYSTEM -> R.string.theme_system
    ThemeMode.LIGHT -> R.string.theme_light
    ThemeMode.DARK -> R.string.theme_dark
}

/** One of the view model's setters as the tree's PdfActionHandler builds it (selector 4 Wi-Fi only, 7 dynamic colour, 8 full screen, 9 user CAs). */
@Suppress("UNCHECKED_CAST")
private fun setter(vm: SettingsViewModel, name: String, selector: Int): (Boolean) -> Unit =
    PdfActionHandler(1, vm, SettingsViewModel::class.java, name, "$name(Z)V", 0, selector) as (Boolean) -> Unit

/** A text of the tree's dialog lambdas (no receiver). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun text(entry: Any) {
    (entry as (Composer, Int) -> Any?)(currentComposer, 0)
}

/**
 * One of the view model's actions as the tree's ActionReference builds it (id picks the branch:
 * 2 clears the image caches, 3 resets the tab bar, 4 goes back to app storage).
 */
@Suppress("UNCHECKED_CAST")
private fun action(vm: SettingsViewModel, name: String, id: Int): () -> Unit =
    ActionReference(0, vm, SettingsViewModel::class.java, name, "$name()V", 0, id) as () -> Unit
