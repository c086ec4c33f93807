/*
 * Reads playback settings from the audio DataStore. The global settings come as a flow that
 * re-emits whenever the store changes. Per-book speeds are read once under their own keys. Speeds
 * are stored as doubles and returned as floats.
 */
package player

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.playback.AudioSettings
import app.playback.AudioSettingsKt
import app.playback.AudioSettingsKt.coerceSpeed as clampSpeed
import app.playback.PreviousTrackAction
import app.playback.ProgressBarMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CatalogSource(val context: Context) {
    val speedKey = doublePreferencesKey("speed")
    private val skipBackKey = INT_SETTING_KEY
    private val skipForwardKey = LIMIT_MS_KEY
    val playbackStateKey = stringPreferencesKey("progress_bar_mode")
    private val previousTrackKey = stringPreferencesKey("previous_track_action")

    /**
     * Values go in by position, in key order. Keys that were never written are passed as null.
     */
    val settings = context.audioDataStore.data.map { prefs ->
        PlaybackSettings(
            prefs[speedKey],
            prefs[skipBackKey],
            prefs[skipForwardKey],
            prefs[playbackStateKey],
            prefs[previousTrackKey],
        )
    }

    /** The settings as PlaybackStateHolder shares them (its catch gives the defaults). */
    @JvmField val source = settings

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

    /**
     * Stores [speed] for [bookId] alone, or clears the book's own speed when null (missing:
     * SeekProgressUpdate calls it).
     */
    suspend fun saveFraction(bookId: Int, speed: Float?) {
        context.audioDataStore.edit {
            if (speed != null) it[bookSpeedKey(bookId)] = clampSpeed(speed).toDouble() else it.remove(bookSpeedKey(bookId))
        }
    }

    // The suspend functions whose lambdas are PositionReportJob, StateReportJob (player) and
    // ModeSaver (app/playback).
    suspend fun setSpeed(speed: Float) {
        context.audioDataStore.edit { it[speedKey] = clampSpeed(speed).toDouble() }
    }

    suspend fun setProgressBarMode(mode: ProgressBarMode) {
        context.audioDataStore.edit { it[playbackStateKey] = mode.name }
    }

    suspend fun setPreviousTrackAction(action: PreviousTrackAction) {
        context.audioDataStore.edit { it[previousTrackKey] = action.name }
    }

    companion object {
        // The skip keys, under the names the settings screen's jobs (IntSettingReset, IntSettingSync) write them by.
        val INT_SETTING_KEY = intPreferencesKey("skip_back")
        val LIMIT_MS_KEY = intPreferencesKey("skip_forward")
    }
}

@Suppress("UNCHECKED_CAST")
private val Context.audioDataStore: DataStore<Preferences>
    get() = AudioSettingsKt.getAudioDataStore2(this) as DataStore<Preferences>

/** The settings from the stored values: a value never written (or an unknown name) takes its default. */
private fun PlaybackSettings(speed: Double?, skipBack: Int?, skipForward: Int?, progressBarMode: String?, previousTrack: String?): AudioSettings {
    val defaults = AudioSettings()
    return AudioSettings(
        speed?.let { clampSpeed(it.toFloat()) } ?: defaults.speed,
        skipBack ?: defaults.skipBackSeconds,
        skipForward ?: defaults.skipForwardSeconds,
        ProgressBarMode.entries.firstOrNull { it.name == progressBarMode } ?: defaults.progressBarMode,
        PreviousTrackAction.entries.firstOrNull { it.name == previousTrack } ?: defaults.previousTrackAction,
    )
}
