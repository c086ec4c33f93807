package app.trace;

import android.os.Trace;

/**
 * Thin helper around {@link android.os.Trace}.
 */
public abstract class TraceHelper {

    /** Begin an async trace slice tied to a shared [cookie] value. */
    public static void beginAsync(String slice, int cookie) {
        // Every beginAsync needs a matching endAsync with the same slice name and cookie, or the
        // section stays open in the trace.
        Trace.beginAsyncSection(slice, cookie);
    }

    /** End an async trace slice tied to a shared [cookie] value. */
    public static void endAsync(String slice, int cookie) {
        // Closes the section only if slice and cookie both equal those passed to beginAsync.
        Trace.endAsyncSection(slice, cookie);
    }

    /**
     * Returns true when a trace session is active.
     */
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
