/*
 * Stand-ins for WorkManager members R8 reshaped in WorkProgressUpdater, which it merged into
 * app.work.tasks.ProgressLambda (kind 0): WorkSpec.state as R8's unboxed enum (ordinal + 1, 0 for
 * null), and WorkProgressDao_Impl's private database and insertion adapter, which R8 exposed; core's
 * NotificationCompat.Builder members R8 exposed in AppScreens.buildDownloadNotification (its
 * notification, its private setFlag, and the protected limitCharSequenceLength).
 */
package reshaped;

import android.app.Notification;
import androidx.core.app.NotificationCompat;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpec;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class KnotDetail {
    private KnotDetail() {
    }

    public static int workState(WorkSpec spec) {
        return spec.state == null ? 0 : spec.state.ordinal() + 1;
    }

    public static RoomDatabase progressDatabase(WorkProgressDao_Impl dao) {
        return (RoomDatabase) field(dao, "__db");
    }

    public static EntityInsertionAdapter progressInserter(WorkProgressDao_Impl dao) {
        return (EntityInsertionAdapter) field(dao, "__insertionAdapterOfWorkProgress");
    }

    public static Notification notificationOf(NotificationCompat.Builder builder) {
        return (Notification) field(builder, "mNotification");
    }

    /** setContentTitle and setContentText limit the length themselves. */
    public static CharSequence limitLength(CharSequence text) {
        return text;
    }

    public static void setFlag(NotificationCompat.Builder builder, int mask, boolean value) {
        try {
            Method m = NotificationCompat.Builder.class.getDeclaredMethod("setFlag", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(builder, mask, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = (owner instanceof NotificationCompat.Builder ? NotificationCompat.Builder.class : owner.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
