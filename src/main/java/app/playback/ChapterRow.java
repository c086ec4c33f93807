/*
 * Builds one row of a lazily shown chapter list. For the item index it reads that ChapterRange and
 * picks a text color and weight from whether the row is the current chapter or ended at or before
 * the playback position. It then lays out the title beside the chapter's formatted length. The
 * whole row is clickable through a ClickLambda that carries onChapterClick and the chapter.
 * currentIndex and playbackPositionSec are fixed at construction, so the colors only change when a
 * new instance is built with a new position.
 */
package app.playback;

import U.G4_2;
import U.O4_2;
import U.P4_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import ui.ClickLambda;

import java.util.List;

public final class ChapterRow extends H5.l_2 implements G5.g_2 {
    public final List chapters;
    public final int currentIndex;
    /**
     * Seconds compared against each chapter's endSec; a chapter whose end is at or before this
     * value is drawn as played.
     */
    public final double playbackPositionSec;
    public final G5.c_2 onChapterClick;

    public ChapterRow(List chapters, int currentIndex, double playbackPositionSec, G5.c_2 onChapterClick) {
        super(4);
        this.chapters = chapters;
        this.currentIndex = currentIndex;
        this.playbackPositionSec = playbackPositionSec;
        this.onChapterClick = onChapterClick;
    }

    @Override
    public final Object o(Object scope, Object index, Object composerArg, Object changedArg) {
        D.c_2 lazyItemScope = (D.c_2) scope;
        int itemIndex = ((Number) index).intValue();
        Y.p_2 composer = (Y.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits 6 and 48 carry what the caller already knows about the scope and the index; only
        // when a pair is empty is the composer asked, setting 4 or 2 for the scope and 32 or 16
        // for the index, so caller-supplied bits are kept.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.e(itemIndex) ? 32 : 16;
        }
        if ((changedFlags & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            // itemIndex indexes chapters directly, so it must be below chapters.size() or get
            // throws.
            ChapterRange chapterRange = (ChapterRange) this.chapters.get(itemIndex);
            composer.W(450261646);
            // The current check runs first, so the current chapter keeps color a even after its
            // end has passed. Example: a chapter ending at 300.0 counts as played at position
            // 300.0 but not at 299.9.
            boolean isCurrent = itemIndex == this.currentIndex;
            boolean isPlayed = chapterRange.endSec <= this.playbackPositionSec;
            long color;
            // Each branch pairs its own composer.W call with composer.q(false), so the calls match
            // whichever branch runs.
            if (isCurrent) {
                composer.W(-124018126);
                color = ((U.e0_2) composer.l(U.g0_2.a)).a;
                composer.q(false);
            } else if (isPlayed) {
                composer.W(-124015459);
                // All three colors come from the same U.e0_2 value: a for the current row, s with
                // factor 0.6 for played rows, q for the rest.
                color = r0.u_2.b(0.6F, ((U.e0_2) composer.l(U.g0_2.a)).s);
                composer.q(false);
            } else {
                composer.W(-124013132);
                color = ((U.e0_2) composer.l(U.g0_2.a)).q;
                composer.q(false);
            }
            k0.h_2 centerVertically = k0.b_2.s;
            k0.n_2 instance = k0.n_2.a;
            float weight = 1.0F;
            k0.q_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.e(instance, 1.0F);
            composer.W(-124005698);
            G5.c_2 onChapterClick = this.onChapterClick;
            // The stored ClickLambda is reused across runs and rebuilt only when the callback or
            // the chapter is reported changed, or when nothing is stored yet (Y.l_2.a).
            boolean invalid = composer.g(onChapterClick) | composer.g(chapterRange);
            Object rememberedValue = composer.M();
            if (invalid || rememberedValue == Y.l_2.a) {
                rememberedValue = new ClickLambda(7, onChapterClick, chapterRange);
                composer.g0(rememberedValue);
            }
            G5.a_2 onClick = (G5.a_2) rememberedValue;
            composer.q(false);
            k0.q_2 paddingSymmetric = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.f(fillMaxWidth, false, null, onClick, 7), 24, 14);
            C.w0_2 rowMeasurePolicy = C.u0_2.b(C.k_2.a, centerVertically, composer, 48);
            int compoundKeyHash = composer.P_2;
            Y.g0_2 currentCompositionLocalScope = composer.n();
            k0.q_2 materialize = k0.a_2.c(composer, paddingSymmetric);
            J0.i nodeFactory = J0.j_2.b;
            composer.a0();
            // When composer.O is set, the node is made from nodeFactory and the key hash below is
            // always written; otherwise the hash is written only when the stored value differs
            // from compoundKeyHash.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, rowMeasurePolicy);
            Y.d_2.Y(J0.j_2.e, composer, currentCompositionLocalScope);
            J0.h_2 nodeSetter = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), Integer.valueOf(compoundKeyHash))) {
                android.support.v4.media.c_2.t(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
            }
            Y.d_2.Y(J0.j_2.d, composer, materialize);
            X0.k_2 fontWeight = X0.k_2.k;
            // The current chapter's title uses weight m, every other row k.
            if (isCurrent) {
                fontWeight = X0.k_2.m;
            }
            // The title takes the remaining row width (weight 1, fill).
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message);
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            G4_2.b(chapterRange.title, weightElement, color, 0L, null, fontWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 3120, 120792);
            // The length is end minus start: a chapter from 1200.0 to 1830.5 passes 630.5 seconds
            // to the formatter, and the duration text shares the title's color.
            String formatDuration = app.audio.E_2.I(chapterRange.endSec - chapterRange.startSec);
            S0.I_2 textStyle = ((O4_2) composer.l(P4_2.a)).n;
            G4_2.b(formatDuration, androidx.compose.foundation.layout.a_2.o(instance, 12, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
            // These two calls close the row and then the group opened with composer.W(450261646),
            // in that order.
            composer.q(true);
            composer.q(false);
        }
        return s5.z_2.a;
    }
}
