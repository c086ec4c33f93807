/*
 * Two-argument callback that draws PlayerScreen.PlayerSheet with the stored action and
 * BookmarkViewModel, using the first argument as the p_2 composer. The second argument must be an
 * Integer, and calling getClass on it throws if it is null.
 */
package app.playback;

import G5.a_2;
import G5.e_2;
import Y.d_2;
import Y.p_2;
import s5.z_2;
import ui.PlayerScreen;

public final class ChapterPositionHandler implements e_2 {
    public final BookmarkViewModel viewModel;
    public final a_2 action;
    public final int kind;

    public ChapterPositionHandler(a_2 action, BookmarkViewModel bookmarkViewModel, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.viewModel = bookmarkViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        a_2 action = this.action;
        BookmarkViewModel bookmarkViewModel = this.viewModel;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();

        // Both branches make the same call, so kind does not change what is drawn.
        switch (kind) {
            case 0: {
                // The flags are obtained afresh from d_2.c0(1) on every call and then passed
                // through.
                int currentChangedFlags = d_2.c0(1);
                PlayerScreen.PlayerSheet(action, bookmarkViewModel, composer, currentChangedFlags);
                return z_2.a;
            }
        }

        int currentChangedFlags = d_2.c0(1);
        PlayerScreen.PlayerSheet(action, bookmarkViewModel, composer, currentChangedFlags);

        return z_2.a;
    }
}
