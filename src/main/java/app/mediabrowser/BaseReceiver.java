/*
 * Abstract broadcast receiver base that exposes a shared default code constant of zero.
 */
package app.mediabrowser;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE;
    static {
        DEFAULT_CODE = 0;
    }
}
