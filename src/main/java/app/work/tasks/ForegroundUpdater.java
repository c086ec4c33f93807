/*
 * Bundles a processor, a task executor and the record accessor taken from the database's v(),
 * which is the same accessor ProgressLambda uses to look up a record by id.
 */
package app.work.tasks;

import androidx.work.impl.WorkDatabase;

import x3.w_2;

public final class ForegroundUpdater {
   public final G3.s_2 workSpecDao;
   public final G3.i taskExecutor;
   public final y3.e_2 processor;

   static {
      w_2.f("WMFgUpdater");
   }

   public ForegroundUpdater(WorkDatabase database, y3.e_2 processor, G3.i taskExecutor) {
      this.processor = processor;
      this.taskExecutor = taskExecutor;
      this.workSpecDao = database.v();
   }
}
