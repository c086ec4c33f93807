/*
 * The repository DI builds as statsRepository (ServiceFactory case 33): the API, and the server's
 * app info (version and update notice) that the "you" tab's AppInfoViewModel shows as info.
 */
package app.stats

import app.audiobook.GalroVelApi
import com.galrovel.core.model.AppInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StatsRepository(val api: GalroVelApi) {
    private val _info = MutableStateFlow<AppInfo?>(null)
    val info: StateFlow<AppInfo?> = _info.asStateFlow()

    // A failed request keeps the last info shown.
    suspend fun loadInfo() {
        runCatching { api.getAppInfo() }.onSuccess { _info.value = it }
    }
}
