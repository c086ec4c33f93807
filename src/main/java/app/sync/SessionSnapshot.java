/*
 * Immutable value for one finished session, built by PlaybackSession.snapshot. durationSeconds is
 * whole seconds, truncated from the elapsed milliseconds, so 1999 ms gives 1. Two snapshots are
 * equal only when all eight fields match, and hashCode mixes the same eight fields.
 */
package app.sync;

import F5.Intrinsics;

/**
 * Immutable snapshot of a reading or listening session.
 */
public final class SessionSnapshot {
  public final String sessionId;
  public final int fileId;
  public final SessionType type;
  public final long startedAtMs;
  public final long endedAtMs;
  public final int durationSeconds;
  public final Double progressDelta;
  public final Double endProgress;

  /**
   * type is passed to Intrinsics.f with its name before any field is set. hashCode calls
   * type.hashCode() with no null guard.
   */
  public SessionSnapshot(String sessionId, int fileId, SessionType type, long startedAtMs, long endedAtMs, int durationSeconds, Double progressDelta, Double endProgress) {
    Intrinsics.f((Object) type, (String) "type");
    this.sessionId = sessionId;
    this.fileId = fileId;
    this.type = type;
    this.startedAtMs = startedAtMs;
    this.endedAtMs = endedAtMs;
    this.durationSeconds = durationSeconds;
    this.progressDelta = progressDelta;
    this.endProgress = endProgress;
  }

  @Override
  public String toString() {
    return "SessionSnapshot(sessionId=" + this.sessionId + ", fileId=" + this.fileId + ", type=" + (Object) this.type + ", startedAtMs=" + this.startedAtMs + ", endedAtMs=" + this.endedAtMs + ", durationSeconds=" + this.durationSeconds + ", progressDelta=" + this.progressDelta + ", endProgress=" + this.endProgress + ")";
  }

  @Override
  public int hashCode() {
    // Each nullable field adds 0 when null, and the running value is multiplied by 31 between
    // fields. fileId, the two times and durationSeconds are mixed in through helper calls.
    int result = (this.sessionId == null ? 0 : this.sessionId.hashCode()) * 31;
    result = w.i.a(this.fileId, result, 31);
    result = android.support.v4.media.c_2.e(android.support.v4.media.c_2.e((this.type.hashCode() + result) * 31, 31, this.startedAtMs), 31, this.endedAtMs);
    result = w.i.a(this.durationSeconds, result, 31);
    result = (result + (this.progressDelta == null ? 0 : this.progressDelta.hashCode())) * 31;
    return result + (this.endProgress == null ? 0 : this.endProgress.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SessionSnapshot)) return false;
    SessionSnapshot sessionSnapshot = (SessionSnapshot) other;
    if (!Intrinsics.a((Object) this.sessionId, (Object) sessionSnapshot.sessionId)) return false;
    if (this.fileId != sessionSnapshot.fileId) return false;
    // Enum constants are compared by identity, which is enough because each constant has a single
    // instance.
    if (this.type != sessionSnapshot.type) return false;
    if (this.startedAtMs != sessionSnapshot.startedAtMs) return false;
    if (this.endedAtMs != sessionSnapshot.endedAtMs) return false;
    if (this.durationSeconds != sessionSnapshot.durationSeconds) return false;
    if (!Intrinsics.a(this.progressDelta, sessionSnapshot.progressDelta)) return false;
    return Intrinsics.a(this.endProgress, sessionSnapshot.endProgress);
  }

}
