/*
 * Builds the content of a modal bottom sheet for chapters: a padded title followed by a lazy list
 * whose rows come from ChapterListBuilder. The builder is cached in the composition and recreated
 * when the chapter list, current index, position or selection callback changes. sheetState is
 * handed to the list call together with the list modifier.
 */
package player;

import U.F4_2;
import U.N4_2;
import U.O4_2;

import com.galrovel.R;

import java.util.List;

public final class ChaptersSheet implements E5.f_2 {
    public final D.C_2 sheetState;
    public final List chapters;
    public final int index;
    public final double positionSec;
    public final E5.c_2 onSelect;

    public ChaptersSheet(D.C_2 sheetState, List chapters, int index, double positionSec, E5.c_2 onSelect) {
        this.sheetState = sheetState;
        this.chapters = chapters;
        this.index = index;
        this.positionSec = positionSec;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        C.B_2 cardScope = (C.B_2) scope;
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        F5.k_2.f(cardScope, "$this$ModalBottomSheet");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            String title = N5.k_2.J(R.string.chapters, composer);
            S0.I_2 titleStyle = ((N4_2) composer.l(O4_2.a)).h;
            k0.n_2 companion = k0.n_2.a;
            F4_2.b(title, androidx.compose.foundation.layout.a.l(companion, 24, 8), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            k0.q_2 listModifier = androidx.compose.foundation.layout.a.o(companion, 0.0f, 0.0f, 0.0f, 16, 7);
            composer.W(998957452);
            // A change in position alone forces a new builder, so the played coloring of rows
            // follows playback.
            boolean changedArgs = composer.i(chapters) | composer.e(index) | composer.c(positionSec) | composer.g(onSelect);
            Object remembered = composer.M();
            if (changedArgs || remembered == Y.l_2.a) {
                remembered = new ChapterListBuilder(chapters, index, positionSec, onSelect);
                composer.g0(remembered);
            }
            E5.c_2 listContent = (E5.c_2) remembered;
            composer.q(false);
            android.support.v4.media.session.b_2.b(listModifier, sheetState, null, null, null, null, false, listContent, composer, 6, 252);
        }
        return q5.z_2.a;
    }
}
