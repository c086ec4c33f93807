/*
 * Constructs SettingsSaveCoroutine with the view model's settings store and this book, on the
 * dispatcher picked for the store's context.
 */
package app.reader2

import kotlinx.coroutines.withContext

class SettingsSyncCollector(
    private val viewModel: ReaderViewModel2,
    private val config: BookInfo,
) {
  suspend fun collect() {
    val store = viewModel.settingsStore
    withContext(ContextUtils.dispatcherFor(store.context)) { SettingsSaveCoroutine(store, config) }
  }
}
