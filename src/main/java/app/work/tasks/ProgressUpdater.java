/*
 * Holds the database and executor for progress writes, plus the log tag that ProgressLambda's kind
 * 0 uses for its messages.
 */
package app.work.tasks;

import androidx.work.impl.WorkDatabase;

import x3.w_2;

public final class ProgressUpdater {
   public static final String TAG;
   public final WorkDatabase database;
   public final G3.i taskExecutor;

   static {
      TAG = w_2.f("WorkProgressUpdater");
   }

   public ProgressUpdater(WorkDatabase database, G3.i taskExecutor) {
      this.database = database;
      this.taskExecutor = taskExecutor;
   }
}
