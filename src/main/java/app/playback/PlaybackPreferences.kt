/*
 * Reads playback settings from the audio DataStore. The global settings come as a flow that
 * re-emits whenever the store changes. Per-book speeds are read once under their own keys. Speeds
 * are stored as doubles and returned as floats.
 */
package app.playback

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.util.stringKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PlaybackPreferences(private val context: Context) {
    private val speedKey = doublePreferencesKey("speed")
    private val skipBackKey = intPreferencesKey("skip_back")
    private val skipForwardKey = intPreferencesKey("skip_forward")
    private val progressBarModeKey = stringKey("progress_bar_mode")
    private val previousTrackKey = stringKey("previous_track_action")

    /**
     * Values go in by position, in key order. Keys that were never written are passed as null.
     */
    val settings = context.audioDataStore.data.map { prefs ->
        PlaybackSettings(
            prefs[speedKey],
            prefs[skipBackKey],
            prefs[skipForwardKey],
            prefs[progressBarModeKey],
            prefs[previousTrackKey],
        )
    }

    /**
     * Each book gets its own key, so book 12 uses "book_speed_12".
     */
    fun bookSpeedKey(bookId: Int) = doublePreferencesKey("book_speed_$bookId")

    /**
     * Reads the saved playback speed for [bookId] once, or null when none was stored.
     * A stored value is passed through [clampSpeed] before it is returned.
     */
    suspend fun bookSpeed(bookId: Int): Float? =
        context.audioDataStore.data.first()[bookSpeedKey(bookId)]?.let { clampSpeed(it.toFloat()) }
}
