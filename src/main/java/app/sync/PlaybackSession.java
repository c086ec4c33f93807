package app.sync;

import N1.r_2;

import java.util.UUID;

/**
 * A single in-flight reading or listening span.
 *
 * <p>Tracks an accumulated active duration that stops and restarts as the
 * session is paused and resumed.
 */
public final class PlaybackSession {

    /**
     * A null key means no session is active; setPlaying and snapshot both return early on it.
     */
    public String key = null;
    public String sessionId = null;
    public int fileId = 0;
    public SessionType type;
    public long startedAtMs = 0;
    public Double progressStart = null;
    public Double progressEnd = null;
    public long elapsedMs = 0;
    public Long resumedAtMs = null;
    public Long pausedAtMs = null;

    /**
     * Begin a new session on {@code session}. Overwrites any in-flight state.
     */
    public static void start(PlaybackSession session, String key, int fileId, SessionType type,
                      Double progressStart, long nowMs) {
        // Every start gets a fresh id, so two sessions on the same key never share one.
        session.sessionId = UUID.randomUUID().toString();
        session.key = key;
        session.fileId = fileId;
        session.type = type;
        session.startedAtMs = nowMs;
        session.progressStart = progressStart;
        // The end starts equal to the start, so the snapshot delta is 0 until the end progress is
        // moved.
        session.progressEnd = progressStart;
        session.elapsedMs = 0;
        // A new session counts as playing from nowMs.
        session.resumedAtMs = nowMs;
        session.pausedAtMs = null;
    }

    /** Accumulate since `resumedAt` (clamped to `[0, 2 min]` per tick). */
    public void addElapsed(long nowMs) {
        Long r = resumedAtMs;
        if (r != null) {
            // Each call adds at most two minutes. For example, resumedAt 1000 and now 200000 adds
            // 120000, and a clock that went backwards adds 0.
            long dt = r_2.k(nowMs - r, 0L, 120_000L);
            elapsedMs += dt;
            // Moving the resume point forward stops the next call from counting the same span
            // again.
            resumedAtMs = nowMs;
        }
    }

    /**
     * Flip play/pause, folding in elapsed time when pausing. Idempotent —
     * calling with the same `playing` back-to-back is a no-op.
     */
    public void setPlaying(long nowMs, boolean playing) {
        if (key == null) return;
        if (playing) {
            // If already playing, the earlier resume point is kept, so a repeated play loses no
            // time.
            if (resumedAtMs == null) resumedAtMs = nowMs;
            pausedAtMs = null;
        } else {
            addElapsed(nowMs);
            resumedAtMs = null;
            // On repeated pauses the first pause time is kept.
            if (pausedAtMs == null) pausedAtMs = nowMs;
        }
    }

    /** Snapshot of the current session. Null if no active session. */
    public SessionSnapshot snapshot(long nowMs) {
        if (key == null) return null;
        // Fold in any final active span before snapshotting.
        addElapsed(nowMs);
        Double delta = progressStart != null && progressEnd != null
            ? progressEnd - progressStart
            : null;
        return new SessionSnapshot(
            sessionId,
            fileId,
            type,
            startedAtMs,
            nowMs, // endedAtMs
            (int) (elapsedMs / 1000),
            delta,
            progressEnd
        );
    }
}
