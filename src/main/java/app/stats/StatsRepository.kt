/*
 * The repository DI builds as statsRepository (ServiceFactory case 33): the API, and the server's
 * app info (version and update notice) that the "you" tab's AppInfoViewModel shows as info.
 */
package app.stats

import app.audiobook.GalroVelApi
import com.galrovel.core.model.AppInfo
import flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class StatsRepository(val api: GalroVelApi) {
    private val _info = MutableStateFlow<AppInfo?>(null)
    @JvmField
    val info: ReadonlyStateFlow<AppInfo?> = ReadonlyStateFlow(_info)

    // A failed request keeps the last info shown.
    suspend fun loadInfo() {
        runCatching { api.getAppInfo() }.onSuccess { _info.value = it }
    }
}
