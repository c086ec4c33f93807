/*
 * Subclasses WebView only to intercept startActionMode; construction is unchanged from the
 * platform WebView.
 */
package app.reader3;

import actionmode.ActionModeCallbackWrapper;
import android.content.Context;
import android.view.ActionMode;
import android.webkit.WebView;

public final class ReaderWebView extends WebView {
    public ReaderWebView(Context context) {
        super(context);
    }

    // Every action mode is started with the given callback wrapped.
    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int type) {
        ActionMode.Callback wrappedCallback = null;
        // A null callback stays null instead of being wrapped, so the platform receives null
        // unchanged.
        if (callback != null) {
            wrappedCallback = new ActionModeCallbackWrapper(1, callback);
        }
        return super.startActionMode(wrappedCallback, type);
    }
}
