/*
 * A WebView that wraps every non-null action mode callback in M0.a_2 before handing it to the
 * platform.
 */
package app.reader2;

import android.content.Context;
import android.view.ActionMode;
import android.webkit.WebView;

public final class ActionModeWebView extends WebView {
    public ActionModeWebView(Context context) {
        super(context);
    }

    @Override // android.webkit.WebView, android.view.View
    public final ActionMode startActionMode(ActionMode.Callback callback, int i) {
        // A null callback skips wrapping and reaches super unchanged.
        if (callback != null) {
            callback = new M0.a_2(1, callback);
        }
        return super.startActionMode(callback, i);
    }
}
