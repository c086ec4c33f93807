/*
 * Holds the state of a suspended sendPendingSessions call: q stores the resumed value, sets the
 * top bit of state, and re-enters with this frame, while owner and iterator keep its locals.
 */
package app.sync;

import java.util.Iterator;

import w5.c_2;

public final class OwnerContinuation extends c_2 {
  public final ReadingSessionTracker source;
  public ReadingSessionTracker owner;
  public Iterator iterator;

  public OwnerContinuation(ReadingSessionTracker source, c_2 continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public Object q(Object value) {
    this.value = value;
    this.state |= Integer.MIN_VALUE;
    return this.source.sendPendingSessions(this);
  }

  public Object value;
  public int state;
}
