/*
 * The reader settings DataStore ("reader_settings", ReaderSettingsKt's delegate) under the name
 * ReaderSettingsStore reads it by.
 */
package app.reader3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

@Suppress("UNCHECKED_CAST")
fun Context.readerDataStore2(): DataStore<Preferences> = ReaderSettingsKt.getReaderDataStore(this) as DataStore<Preferences>
