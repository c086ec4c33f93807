/*
 * Holds the state of a suspended uploadSession call: q stores the resumed value, sets the top bit
 * of state, and calls uploadSession again with this frame, while owner and entry keep its locals.
 */
package app.sync;

import app.library.db.PendingSession;

import w5.c_2;

public final class EntryContinuation extends c_2 {
  public final ReadingSessionTracker source;
  public ReadingSessionTracker owner;
  public PendingSession entry;

  public EntryContinuation(ReadingSessionTracker source, c_2 continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public Object q(Object value) {
    this.value = value;
    this.state |= Integer.MIN_VALUE;
    return this.source.uploadSession(null, this);
  }

  public Object value;
  public int state;
}
