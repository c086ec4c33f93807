package app.ui.home;

import Q5.f0_2;
import Q5.m0_2;
import binding.CollectionBinder;
import app.ixdera.detail.CollectionSource;
import content.ContentKt;
import libraryscreen.LibraryUtils;
import player.PlaybackViewModel;
import player.PlayerViewModel;
import player.SeekProgressUpdate;
import app.reader2.ScreensKt;
import app.dashboard.StatsScreenKt;
import app.dashboard.StatsViewModel;

/**
 * Each kind selects one branch of g; any kind not matched below falls to the ReaderControls
 * branch.
 */
public final class MultiLambda implements E5.e_2 {
    public final int kind;
    public final Object target;

    /**
     * The first argument is ignored, so this constructor builds the same object as the
     * two-argument one.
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
                ContentKt.show((HomeViewModel) this.target, composer, Y.d_2.a0(1));
                return q5.z_2.a;
            case 1:
                Y.p_2 composer2 = (Y.p_2) a;
                ((Number) b).intValue();
                StatsScreenKt.statsContent((StatsViewModel) this.target, composer2, Y.d_2.a0(1));
                return q5.z_2.a;
            case 2:
                // Fold step: a is the running count and b is one context element, compared against
                // the element with the same key in target's m_2.
                int intValue = (Integer) a;
                u5.g_2 existing = (u5.g_2) b;
                u5.h_2 context = existing.getKey();
                u5.g_2 this_ = ((U5.z_2) this.target).m_2.p(context);
                if (context == Q5.x_2.j) {
                    f0_2 facet = (f0_2) this_;
                    f0_2 param = (f0_2) existing;
                    // Walk up from the emitting job through scope coroutines until the collector's job is reached.
                    while (true) {
                        if (param == null) {
                            break;
                        }
                        if (param == facet || !(param instanceof V5.p_2)) {
                            break;
                        }
                        Q5.o_2 jobHandle = (Q5.o_2) m0_2.j.get((V5.p_2) param);
                        param = jobHandle != null ? jobHandle.getParent() : null;
                    }
                    // If the walk ends anywhere other than the collector's element, the emission
                    // came from another coroutine and collection is refused.
                    if (param != facet) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + param + ", expected child of " + facet + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no element under this key on the collector side, the count stays as it
                    // is.
                    if (facet != null) {
                        return Integer.valueOf(intValue + 1);
                    }
                    return Integer.valueOf(intValue);
                }
                // Other keys add one only when both sides hold the identical element; a mismatch
                // yields Integer.MIN_VALUE. For example, a count of 2 becomes 3 on a match and
                // MIN_VALUE on a mismatch.
                return Integer.valueOf(existing == this_ ? intValue + 1 : Integer.MIN_VALUE);
            case 3:
                Y.p_2 composer3 = (Y.p_2) a;
                ((Number) b).intValue();
                CollectionBinder.bind((CollectionSource) this.target, composer3, Y.d_2.a0(1));
                return q5.z_2.a;
            case 4:
                Y.p_2 composer4 = (Y.p_2) a;
                ((Number) b).intValue();
                LibraryUtils.EmptyContent((k0.n_2) this.target, composer4, Y.d_2.a0(1));
                return q5.z_2.a;
            case 5:
                float seekTime = (Float) a;
                boolean done = (Boolean) b;
                // The update receives only the player manager and its scope, together with the
                // seek time and the done flag.
                PlaybackViewModel playbackViewModel = ((PlayerViewModel) this.target).playerManager;
                Q5.C_2.u(playbackViewModel.scope, null, null, new SeekProgressUpdate(seekTime, playbackViewModel, done, null), 3);
                return q5.z_2.a;
            default:
                Y.p_2 composer5 = (Y.p_2) a;
                ((Number) b).intValue();
                int changedFlags = Y.d_2.a0(1);
                // Unlike the other branches, ReaderControls takes the flags first and the composer
                // last.
                ScreensKt.ReaderControls(changedFlags, (E5.a) this.target, composer5);
                return q5.z_2.a;
        }
    }
}
