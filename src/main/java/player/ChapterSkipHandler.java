/*
 * Two-argument callback that renders the player screen. It casts the first argument to the
 * composer type, then calls ScreensKt.PlayerScreen with the stored action, the view model and
 * flags built from the constant 1.
 */
package player;

import E5.Function0;
import E5.Function2;
import q5.Unit;
import app.reader2.ScreensKt;

public final class ChapterSkipHandler implements Function2 {
    public final int mode;
    public final Function0 action;
    public final BookmarkViewModel viewModel;

    public ChapterSkipHandler(Function0 action, BookmarkViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override //E5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Y.p_2 composer = (Y.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Every mode value reaches the same PlayerScreen call with identical arguments.
        switch (mode) {
            case 0:
                int changedFlags = Y.d_2.a0(1);
                ScreensKt.PlayerScreen(this.action, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = Y.d_2.a0(1);
                ScreensKt.PlayerScreen(this.action, this.viewModel, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
