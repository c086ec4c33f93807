/*
 * Keeps the player screen's UiState in step with a Media3 MediaController bound to the playback
 * service and publishes it through a StateFlow. Setup starts two one-second loops, one refreshing
 * the position and one ticking the sleep timer, and connects the controller right away. It also
 * copies stored playback settings into state. applyQueue loads a book's media items, restores
 * saved progress and starts a five-second loop that, while playing, saves progress and keeps the
 * listen session current. connectController builds the controller once under a mutex and completes
 * controllerReady, and every loop runs in one main-thread scope.
 */
package player

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.cast.CastSessionController
import app.chapters.buildChapterList
import app.chapters.component1
import app.chapters.component2
import app.reader2.ReaderHelpers
import app.playback.AudioSettings
import app.playback.AudioSettingsKt.coerceSpeed as clampSpeed
import app.sync.PlaybackSession
import app.sync.ReadingSessionTracker
import app.sync.SessionType
import com.galrovel.core.model.AudioProgress
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PlaybackViewModel(
    private val context: Context,
    val repo: AudiobookQueueBuilder,
    val audioProgress: AudioProgressStore,
    val settingsStore: CatalogSource,
    val castSessionController: CastSessionController,
    private val activeBookPlayer: ResumeHolder,
    val livePrefs: PlaybackStateHolder,
    val restoreCandidates: ResumeLoader,
    @JvmField val sessions: ReadingSessionTracker,
) {
    /**
     * Coroutines started here run on the main thread, and the SupervisorJob keeps one failed loop
     * from cancelling the other children of this scope.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    val _state = MutableStateFlow(UiState())
    /** The state flow itself, as the Java callers read and update it. */
    @JvmField val state = _state

    var mediaController: MediaController? = null
    /**
     * Serializes connectController so concurrent callers share one controller instead of each
     * binding their own.
     */
    private val initMutex = Mutex()

    private var lastSyncTime = 0L
    var speedPrefs = AudioSettings()
    /**
     * Completed once the first controller is stored; connectController returns early afterwards,
     * so it is never completed twice.
     */
    val controllerReady = CompletableDeferred<Unit>()
    @JvmField val requestCounter = AtomicInteger()

    private val controllerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only STATE_BUFFERING sets buffering; idle, ready and ended all clear it.
            val isBuff = playbackState == Player.STATE_BUFFERING
            _state.update { it.copy(buffering = isBuff) }
        }
    }

    // ── Sleep timer ──────────────────────────────────────────────────────────
    /**
     * Non-null = the timer is active. Value is the deadline as an epoch-millis timestamp.
     * Null = timer is inactive.
     */
    @JvmField var sleepTimerDeadline: Long? = null

    /**
     * When true the sleep timer means "stop at the end of the current chapter" rather than
     * a fixed wall-clock deadline.  The tick loop computes the remaining seconds by looking
     * up the next chapter's start time instead of counting down to [sleepTimerDeadline].
     */
    @JvmField var sleepAtChapterEnd = false

    /**
     * The five-second progress loop from the latest applyQueue; it is replaced on each call.
     */
    var syncJob: Job? = null
    @JvmField var restored = false

    init {
        scope.launch {
            while (isActive) {
                delay(1_000)
                refreshPosition()
            }
        }
        scope.launch {
            while (isActive) {
                delay(1_000)
                tickSleepTimer()
            }
        }
        // Connecting eagerly lets controllerReady complete without waiting for a first seek.
        scope.launch { connectController() }
        // The stored playback settings (default speed, skip lengths, progress bar), as the settings screen saves them.
        scope.launch {
            // Each emission replaces speedPrefs, which applyQueue falls back to when no per-book
            // speed is given.
            livePrefs.state.collect { prefs ->
                speedPrefs = prefs as AudioSettings
                _state.update { it.copy(skipBackSeconds = prefs.skipBackSeconds, skipForwardSeconds = prefs.skipForwardSeconds,
                    progressBarMode = prefs.progressBarMode) }
            }
        }
    }
    fun applyQueue(
        controller: MediaController,
        data: PlayerData,
        savedProgress: AudioProgress?,
        autoPlay: Boolean,
        speedOverride: Float?,
    ) {
        val speed = clampSpeed(speedOverride ?: speedPrefs.speed)
        // Files with a null duration count as zero, so they add nothing to the total used for
        // chapters and progress.
        val totalDuration = data.files.sumOf { it.durationSeconds ?: 0.0 }
        val chapters = buildChapterList(data.book, totalDuration)
        val files = data.files
        val mediaItems = data.mediaItems
        controller.setMediaItems(mediaItems)
        controller.prepare()
        controller.setPlaybackSpeed(speed)

        if (savedProgress != null) {
            // A saved file id not found among the files falls back to index 0; a positionSeconds
            // of 12.5 becomes a seek to 12500 ms in that file.
            val startIdx = files.indexOfFirst { it.id == savedProgress.currentFileId }.takeIf { it >= 0 } ?: 0
            val posMs = (savedProgress.positionSeconds * 1_000L).toLong()
            controller.seekTo(startIdx, posMs)
        }

        if (autoPlay) controller.play()

        // speedIsPerBook is true only when the caller passed an override.
        _state.update { it.copy(
            currentBook = data.book,
            files = files,
            chapters = chapters,
            totalDurationSec = totalDuration,
            speed = speed,
            speedIsPerBook = speedOverride != null,
        ) }

        // Cancelling first stops a second applyQueue from leaving two loops saving progress at
        // once.
        syncJob?.cancel()
        syncJob = scope.launch {
            while (isActive) {
                delay(5_000)
                if (mediaController?.isPlaying == true) {
                    reportListenProgress()
                }
            }
        }
    }

    /**
     * Turns the absolute book position into a file and in-file offset, saves it with a percentage,
     * then extends or restarts the listen session for this book.
     */
    suspend fun reportListenProgress() {
        val controller = mediaController ?: return
        val book = _state.value.currentBook ?: return
        val files = _state.value.files.takeIf { it.isNotEmpty() } ?: return
        if (!controller.isConnected) return
        // The position is milliseconds across the whole book; a null (no active candidate) skips
        // the save.
        val pos = getCurrentPosition() ?: return
        val (fileIdx, offsetInFile) = ReaderHelpers.locateInFiles(files, pos / 1_000.0)
        val totalDur = ReaderHelpers.totalDuration(files)
        // For example, 1800 s of a 3600 s book gives 50.0; a zero total gives 0.0 instead of
        // dividing by zero.
        val progressPct = if (totalDur > 0)
            (ReaderHelpers.absolutePosition(files, fileIdx, offsetInFile) / totalDur * 100).coerceIn(0.0, 100.0)
        else 0.0
        lastSyncTime = System.currentTimeMillis()
        audioProgress.saveProgress(book.id, files[fileIdx].id, offsetInFile, progressPct)

        if (controller.isConnected) {
            val lastFileId = files.last().id
            synchronized(sessions) {
                val key = "listen:${book.id}"
                val now = System.currentTimeMillis()
                // A listen session idle for more than 10 minutes is closed before continuing.
                if (sessions.session.key == key) {
                    val lastActive = sessions.session.resumedAtMs
                    // A null resumedAtMs counts as no idle time; 11 minutes idle (660000 ms)
                    // passes the 600000 ms limit and resets the session.
                    if ((if (lastActive != null) now - lastActive else 0L) > 600_000L) {
                        sessions.resetSession()
                    }
                }
                if (sessions.session.key != key) {
                    sessions.resetSession()
                    // A new session is keyed by book and started with the id of the book's last
                    // file.
                    PlaybackSession.start(sessions.session, key, lastFileId, SessionType.LISTEN, progressPct, now)
                    sessions.lastUpdateMillis = now
                }
                sessions.session.setPlaying(now, true)
                val session = sessions.session
                if (session.key != null) {
                    session.addElapsed(now)
                    session.progressEnd = progressPct.coerceIn(0.0, 100.0)
                }
                // Flushing is only attempted once at least a minute has passed since
                // lastUpdateMillis.
                if (System.currentTimeMillis() - sessions.lastUpdateMillis >= 60_000L) {
                    sessions.flushIfDue()
                }
            }
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────
    suspend fun seekTo(seconds: Double) {
        // Waits for the controller first, so an early seek blocks until connected; with no files
        // loaded it then returns without seeking.
        val controller = connectController()
        val files = _state.value.files.takeIf { it.isNotEmpty() } ?: return
        val (fileIndex, offsetInFile) = ReaderHelpers.locateInFiles(files, seconds)
        // An offset of 125.4 s becomes 125400 ms within the located file.
        controller.seekTo(fileIndex, (offsetInFile * 1_000L).toLong())
    }

    /**
     * Null when there is no candidate, which makes refreshPosition and reportListenProgress skip
     * their work.
     */
    fun getCurrentPosition(): Long? =
        activeBookPlayer.candidate?.currentBookPosition()
    fun refreshPosition() {
        // An empty file list means no book has been applied yet.
        if (_state.value.files.isEmpty()) return
        val pos = getCurrentPosition() ?: return
        _state.update { it.copy(positionSec = pos / 1_000.0) }
    }
    /**
     * Clears both the deadline and the end-of-chapter mode, so neither can fire on the next tick.
     */
    fun cancelSleepTimer() {
        sleepAtChapterEnd = false
        sleepTimerDeadline = null
        _state.update { it.copy(sleepTimerRemainingSec = null, sleepTimerEndOfChapter = false) }
    }
    suspend fun connectController(): MediaController {
        // The unlocked check skips the mutex once connected; the check repeated inside the lock
        // stops a waiting caller from building a second controller.
        mediaController?.let { return it }
        initMutex.withLock {
            mediaController?.let { return it }
            val token = SessionToken(context, ComponentName(context, "com.galrovel.feature.player.PlaybackService"))
            val controller = suspendCancellableCoroutine<MediaController> { cont ->
                val futureController = MediaController.Builder(context, token).buildAsync()
                // If the waiting coroutine is cancelled, the pending controller future is
                // released.
                cont.invokeOnCancellation { MediaController.releaseFuture(futureController) }
                futureController.addListener(
                    {
                        try {
                            cont.resume(futureController.get())
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                        }
                    },
                    ContextCompat.getMainExecutor(context),
                )
            }
            controller.addListener(controllerListener)
            controller.addListener(PlaybackListener(this))
            mediaController = controller
            controllerReady.complete(Unit)
            return controller
        }
    }
    fun tickSleepTimer() {
        if (sleepTimerDeadline == null && !sleepAtChapterEnd) return
        val remaining = if (sleepAtChapterEnd) {
            val pos = _state.value.positionSec
            val chapters = _state.value.chapters
            // With chapters at 0, 600 and 1200 s and a position of 700, idx is 1, nextStart is
            // 1200 and 500 s remain. The 0.001 tolerance counts a position at a chapter's start as
            // inside that chapter. The last chapter falls back to the total duration.
            val idx = chapters.takeWhile { it.startSec <= pos + 0.001 }.lastIndex
            val nextStart = chapters.getOrNull(idx + 1)?.startSec
                ?: _state.value.totalDurationSec
            (nextStart - pos).toLong().coerceAtLeast(0L)
        } else {
            ((sleepTimerDeadline!! - System.currentTimeMillis()) / 1_000L).coerceAtLeast(0L)
        }
        _state.update { it.copy(sleepTimerRemainingSec = remaining) }
        // At zero playback stops and both timer modes are cleared, so it fires only once.
        if (remaining <= 0L) {
            mediaController?.stop()
            sleepTimerDeadline = null
            sleepAtChapterEnd = false
            _state.update { it.copy(sleepTimerRemainingSec = null, sleepTimerEndOfChapter = false) }
        }
    }
}
