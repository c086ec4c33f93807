package actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Wraps a text-selection action mode's callback. Kind 1 (the reader's WebView) keeps the mode,
 * so the selection handles stay, but leaves its menu empty: the reader shows its own highlight
 * and note toolbar for the selection the page reports.
 * (Missing from the tree; written from its caller, app.reader3.ReaderWebView.)
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final int kind;
    public final ActionMode.Callback callback;

    public ActionModeCallbackWrapper(int kind, ActionMode.Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean created = callback.onCreateActionMode(mode, menu);
        if (kind == 1) {
            menu.clear();
        }
        return created;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        boolean changed = callback.onPrepareActionMode(mode, menu);
        if (kind == 1) {
            menu.clear();
            return true;
        }
        return changed;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        if (callback instanceof ActionMode.Callback2) {
            ((ActionMode.Callback2) callback).onGetContentRect(mode, view, outRect);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }
}
