/*
 * Guards listener notification to the main thread, caching that thread once in the shared static
 * k5.a.a_2.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadNotifier {
    public final HashSet listeners = new HashSet<>();

    public final void notifyListeners() {
        if (k5.a.a_2 == null) {
            k5.a.a_2 = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != k5.a.a_2) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // An empty listener set returns with no further work.
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
