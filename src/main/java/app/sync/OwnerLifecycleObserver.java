/*
 * Passes two lifecycle callbacks on to the tracker: j stops reading with false, and g hands its
 * argument to Intrinsics.f and then stops reading with true.
 */
package app.sync;

import F5.Intrinsics;

import androidx.lifecycle.e_2;
import androidx.lifecycle.t_2;

public final class OwnerLifecycleObserver implements e_2 {
  public final ReadingSessionTracker owner;

  public OwnerLifecycleObserver(ReadingSessionTracker owner) {
    this.owner = owner;
  }

  @Override
  public void j(t_2 newOwner) {
    this.owner.stopReading(false);
  }

  @Override
  public void g(t_2 newOwner) {
    Intrinsics.f((Object) newOwner, (String) "owner");
    this.owner.stopReading(true);
  }

}
