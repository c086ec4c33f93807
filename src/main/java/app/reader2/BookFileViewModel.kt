/*
 * Serves the book screen: it reads the book id from navigation arguments, exposes the user's id
 * and a combined theme and Wi-Fi setting, and resolves which file to open for a given format.
 */
package app.reader2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audiobook.GalroVelApi
import api.Refresher
import app.auth.AuthManager
import files.BookFiles
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import prefs.SettingsStore

class BookFileViewModel(
    savedStateHandle: SavedStateHandle,
    settings: SettingsStore,
    private val api: GalroVelApi,
    private val progress: ProgressRepository,
    private val session: AuthManager,
    private val refresher: Refresher,
    private val json: Json,
) : ViewModel() {
    /**
     * Construction throws if the saved state has no id argument.
     */
    private val bookId: Int = checkNotNull(savedStateHandle["id"])
    val userId: Int? = session.user?.id

    /**
     * The state is a pair of theme mode and Wi-Fi-only flag, and it stays null until both settings
     * have emitted. The upstream flows keep being collected for five seconds after the last
     * subscriber leaves.
     */
    val state =
        combine(settings.themeModeFlow, settings.wifiOnlyDownloadsFlow) { themeMode, wifiOnly ->
            themeMode to wifiOnly
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    suspend fun resolveFile(format: BookFormat): PageContent {
        val detail = api.getBookDetail(bookId)
        // Throws IllegalStateException when the book has no file for the requested format; COMIC
        // uses the generic readable file.
        val file = checkNotNull(
            when (format) {
                BookFormat.EBOOK -> BookFiles.epubFile(detail)
                BookFormat.PDF -> BookFiles.pdfFile(detail)
                BookFormat.COMIC -> BookFiles.readableFile(detail)
            }
        )
        progress.pushFileProgress(file.id)
        // Also throws if the session has no server URL.
        return PageContent(bookId, file.id, checkNotNull(session.serverUrl))
    }
}
