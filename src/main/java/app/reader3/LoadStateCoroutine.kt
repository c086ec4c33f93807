package app.reader3

import androidx.datastore.preferences.core.edit

private suspend fun ReaderViewModel.markPagingHintSeen() {
    val store = settingsStore
    // Writes true under pagingHintSeenKey; repeated calls leave the same value.
    store.context.settingsDataStore.edit { prefs ->
        prefs[store.pagingHintSeenKey] = true
    }
}
