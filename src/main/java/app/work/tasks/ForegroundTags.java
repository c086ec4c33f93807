/*
 * Holds a log tag that w_2.f computes once, when the class loads.
 */
package app.work.tasks;

import x3.w_2;

public abstract class ForegroundTags {
   public static final String TAG;

   static {
      String tag = w_2.f("WorkForegroundRunnable");
      TAG = tag;
   }
}
