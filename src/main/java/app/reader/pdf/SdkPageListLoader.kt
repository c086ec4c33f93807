/*
 * Stores the page's list from the cache on Android 15 (VANILLA_ICE_CREAM) or newer, and an empty
 * list on older versions.
 */
package app.reader.pdf

import android.os.Build
import androidx.compose.runtime.MutableState

internal suspend fun MutableState<List<Any>>.loadSdkPageList(source: PageSource, pageCache: PdfPageCache, pageIndex: Int) {
    value = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) emptyList() else pageCache.fetchPageList(pageIndex)
}
