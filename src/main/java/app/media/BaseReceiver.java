/*
 * Abstract broadcast receiver base that only supplies a zero flags constant.
 */
package app.media;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;
}
