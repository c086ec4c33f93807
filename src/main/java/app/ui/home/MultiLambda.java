/*
 * Dispatches a two-argument callback by kind over one stored target. Kinds 0, 1, 3, 4 and every
 * unlisted kind (such as 2) treat the first argument as a Y.p_2 composer. They pass the target,
 * cast to a per-kind type, to a screen function with flags from Y.d_2.a0(1). Kind 5 instead reads
 * a seek value and a done flag. A target whose type does not match its kind throws
 * ClassCastException.
 */
package app.ui.home;

import app.ixdera.detail.CollectionSource;
import libraryscreen.LibraryUtils;
import player.PlaybackViewModel;
import player.PlayerViewModel;
import player.SeekProgressUpdate;
import app.reader2.ScreensKt;
import app.dashboard.StatsScreenKt;
import app.dashboard.StatsViewModel;

public final class MultiLambda implements E5.e_2 {
    public final int kind;
    public final Object target;

    /**
     * The first int is ignored; this constructor stores the same two fields as the other one.
     */
    public MultiLambda(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Y.p_2 composer = (Y.p_2) a;
                ((Number) b).intValue();
                menu.MenuScreen.content((app.settings.SettingsViewModel) this.target, composer, Y.d_2.a0(1));
                return q5.z_2.a;
            case 1:
                Y.p_2 composer2 = (Y.p_2) a;
                ((Number) b).intValue();
                StatsScreenKt.statsContent((StatsViewModel) this.target, composer2, Y.d_2.a0(1));
                return q5.z_2.a;
            case 3:
                Y.p_2 composer3 = (Y.p_2) a;
                ((Number) b).intValue();
                notes.NotesScreen.content((CollectionSource) this.target, composer3, Y.d_2.a0(1));
                return q5.z_2.a;
            case 4:
                Y.p_2 composer4 = (Y.p_2) a;
                ((Number) b).intValue();
                LibraryUtils.EmptyContent((k0.n_2) this.target, composer4, Y.d_2.a0(1));
                return q5.z_2.a;
            case 5:
                float seekTime = (Float) a;
                boolean done = (Boolean) b;
                PlaybackViewModel playbackViewModel = ((PlayerViewModel) this.target).playerManager;
                // The seek is not applied here. A SeekProgressUpdate carrying the value, the
                // player manager and done is handed to Q5.C_2.u on the manager's scope.
                Q5.C_2.u(playbackViewModel.scope, null, null, new SeekProgressUpdate(seekTime, playbackViewModel, done, null), 3);
                return q5.z_2.a;
            default:
                Y.p_2 composer5 = (Y.p_2) a;
                ((Number) b).intValue();
                int changedFlags = Y.d_2.a0(1);
                // ReaderControls takes the flags first, then the target cast to E5.a.
                ScreensKt.ReaderControls(changedFlags, (E5.a) this.target, composer5);
                return q5.z_2.a;
        }
    }
}
