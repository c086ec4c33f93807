/*
 * Holds what job conversion needs: a log tag, the given x_2 config, a ComponentName for
 * SystemJobService and an enabled flag. All fields are final and set once, in the constructor.
 */
package platform.compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import y3.w_2;
import y3.x_2;

public final class SystemJobInfoConverter {
    public static final String TAG = w_2.f("SystemJobInfoConverter");
    public final x_2 config;
    public final ComponentName componentName;
    public final boolean enabled;

    public SystemJobInfoConverter(Context context, x_2 config, boolean enabled) {
        this.config = config;
        Context applicationContext = context.getApplicationContext();
        // Built from the application context rather than the given one, so the component never
        // holds a reference to a shorter-lived context.
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
