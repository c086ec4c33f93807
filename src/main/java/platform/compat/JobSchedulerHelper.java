/*
 * Static one-line forwarders to platform JobScheduler and CursorAnchorInfo.Builder methods,
 * letting callers reach these calls through one holder class.
 */
package platform.compat;

import android.app.job.JobScheduler;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class JobSchedulerHelper {

    public static JobScheduler forSystemJobNamespace(JobScheduler jobScheduler) {
        // Returns a scheduler view bound to this fixed namespace, so jobs scheduled through it are
        // grouped apart from other namespaces.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
