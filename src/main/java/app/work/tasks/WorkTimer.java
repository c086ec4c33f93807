/*
 * Keeps per-id timer and listener maps behind one lock. stopTimer drops an id's timer and, only
 * when one existed, logs and drops its listener too, so an unknown id changes nothing.
 */
package app.work.tasks;

import java.util.HashMap;

import x3.w_2;

public final class WorkTimer {
   public final x1.c_2 scheduler;
   public final HashMap timers;
   public final HashMap listeners;
   public final Object lock;
   public static final String TAG = w_2.f("WorkTimer");

   public WorkTimer(x1.c_2 scheduler) {
      this.scheduler = scheduler;
      this.timers = new HashMap();
      this.listeners = new HashMap();
      this.lock = new Object();
   }

   public final void stopTimer(G3.j_2 workSpecId) {
      synchronized (this.lock) {
         if (this.timers.remove(workSpecId) != null) {
            w_2.d().a(TAG, "Stopping timer for " + workSpecId);
            this.listeners.remove(workSpecId);
         }
      }
   }
}
