/*
 * Fills a sheet column with a heading read from the chapters string resource and a list built by
 * J5.a_2.h. That list gets sheetState and a remembered ItemsListContent holding the chapter list,
 * the current index, the playback position and the click callback. Because the position is one of
 * the remembered inputs, every new position value rebuilds that content object.
 */
package app.playback;

import U.G4_2;
import U.O4_2;
import U.P4_2;

import com.galrovel.R;

import java.util.List;

public final class ChapterSheet implements G5.f_2 {
    public final D.C_2 sheetState;
    public final List chapters;
    public final int currentIndex;
    public final double playbackPositionSec;
    public final G5.c_2 onChapterClick;

    public ChapterSheet(D.C_2 sheetState, List chapters, int currentIndex, double playbackPositionSec, G5.c_2 onChapterClick) {
        this.sheetState = sheetState;
        this.chapters = chapters;
        this.currentIndex = currentIndex;
        this.playbackPositionSec = playbackPositionSec;
        this.onChapterClick = onChapterClick;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        C.B_2 columnScope = (C.B_2) scope;
        Y.p_2 composer = (Y.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        H5.k_2.f(columnScope, "$this$ModalBottomSheet");
        if ((changedFlags & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            G4_2.b(a.a_2.J(R.string.chapters, composer), androidx.compose.foundation.layout.a_2.l(k0.n_2.a, 24, 8), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.l(P4_2.a)).h, composer, 48, 0, 65532);
            k0.q_2 modifier = androidx.compose.foundation.layout.a_2.o(k0.n_2.a, 0.0F, 0.0F, 0.0F, 16, 7);
            composer.W(998957452);
            // Each input is tested with the composer method for its kind: i for the list, e for
            // the int, c for the double and g for the callback. Any true result, such as the
            // position moving from 12.0 to 12.5, forces a new ItemsListContent.
            boolean invalid = composer.i(this.chapters) | composer.e(this.currentIndex) | composer.c(this.playbackPositionSec) | composer.g(this.onChapterClick);
            Object rememberedValue = composer.M();
            if (invalid || rememberedValue == Y.l_2.a) {
                rememberedValue = new ItemsListContent(this.chapters, this.currentIndex, this.playbackPositionSec, this.onChapterClick);
                composer.g0(rememberedValue);
            }
            G5.c_2 content = (G5.c_2) rememberedValue;
            composer.q(false);
            // content is the remembered object, so runs with unchanged inputs pass the same
            // instance again.
            J5.a_2.h(modifier, this.sheetState, null, null, null, null, false, content, composer, 6, 252);
        }
        return s5.z_2.a;
    }
}
