/*
 * Draws one chapter row of the lazy list. It looks up the chapter at the row's index and picks a
 * text color for the current, already played or upcoming state. It then lays out a clickable
 * full-width row with the title taking the remaining width, followed by the chapter's length.
 * Clicking passes that chapter to onSelect. The click handler is cached and rebuilt only when the
 * callback or the chapter changes.
 */
package player;

import U.F4_2;
import U.N4_2;
import U.O4_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.reader2.ReaderHelpers;

import java.util.List;

public final class ChapterRowContent extends F5.l_2 implements E5.g_2 {
    public final List items;
    public final int index;
    public final double positionSec;
    public final E5.c_2 onSelect;

    public ChapterRowContent(List items, int index, double positionSec, E5.c_2 onSelect) {
        super(4);
        this.items = items;
        this.index = index;
        this.positionSec = positionSec;
        this.onSelect = onSelect;
    }

    @Override
    public final Object l(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        D.c_2 lazyItemScope = (D.c_2) scope;
        int itemIndex = ((Number) indexArg).intValue();
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the change bits for the scope or the item index unknown, they are
        // filled in here so the skip test below can decide.
        if ((changed & 6) == 0) {
            changed |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(itemIndex) ? 32 : 16;
        }
        // The row is drawn unless the change bits show nothing changed and the composer allows
        // skipping; otherwise control falls through to the skip at the end.
        if ((changed & 147) != 146 || !composer.D()) {
            // itemIndex comes from the lazy list, whose item count is items.size(), so the lookup
            // stays in range.
            ChapterRange chapterRange = (ChapterRange) items.get(itemIndex);
            composer.W(450261646);
            // The current-chapter test wins over the played test. With index 3 and positionSec
            // 500, row 3 with endSec 400 still gets the current color.
            int isCurrent = itemIndex == index ? 1 : 0;
            // A chapter counts as played once its end is at or before the position. With
            // positionSec 90, a chapter ending at 90 is played and one ending at 90.5 is upcoming.
            int isPlayed = chapterRange.endSec <= positionSec ? 1 : 0;
            // Current chapter, already played chapters and upcoming ones get different colors.
            long color;
            if (isCurrent != 0) {
                composer.W((-124018126));
                long currentColor = ((U.e0_2) composer.l(U.g0_2.a)).a;
                composer.q(false);
                color = currentColor;
            } else if (isPlayed != 0) {
                composer.W((-124015459));
                // The played color is derived from a scheme color with the factor 0.6.
                long playedColor = r0.u_2.b(0.6f, ((U.e0_2) composer.l(U.g0_2.a)).s);
                composer.q(false);
                color = playedColor;
            } else {
                composer.W((-124013132));
                long upcomingColor = ((U.e0_2) composer.l(U.g0_2.a)).q;
                composer.q(false);
                color = upcomingColor;
            }
            k0.h_2 centerVertically = k0.b_2.s;
            k0.n_2 companion = k0.n_2.a;
            float weight = 1.0f;
            k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
            composer.W((-124005698));
            E5.c_2 select = onSelect;
            // Checking both the callback and the chapter keeps the cached click handler bound to
            // this row's chapter after the list changes.
            boolean changedClick = composer.g(select) | composer.g(chapterRange);
            Object remembered = composer.M();
            if (changedClick || remembered == Y.l_2.a) {
                remembered = new C4.d_2(7, select, chapterRange);
                composer.g0(remembered);
            }
            k0.q_2 clickableModifier = androidx.compose.foundation.a.f(fillWidth, false, null, (E5.a) remembered, 7);
            composer.q(false);
            k0.q_2 rowModifier = androidx.compose.foundation.layout.a.l(clickableModifier, 24, 14);
            C.w0_2 measurePolicy = C.u0_2.b(C.k_2.a, centerVertically, composer, 48);
            int compoundKey = composer.P_2;
            Y.g0_2 localMap = composer.n();
            k0.q_2 materializedModifier = k0.a.c(composer, rowModifier);
            J0.k_2.a_2.getClass();
            J0.i nodeFactory = J0.j_2.b;
            // Emit the row node.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.W(J0.j_2.f, composer, measurePolicy);
            Y.d_2.W(J0.j_2.e, composer, localMap);
            J0.h_2 keySetter = J0.j_2.g;
            if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(compoundKey))) {
                android.support.v4.media.c_2.t(compoundKey, composer, compoundKey, keySetter);
            }
            Y.d_2.W(J0.j_2.d, composer, materializedModifier);
            // The current chapter's title uses one font weight, and every other row uses another.
            X0.k_2 fontWeight = isCurrent != 0 ? X0.k_2.m_2 : X0.k_2.k;
            // With the constant weight 1.0 this check never throws, and the clamp on the next line
            // never applies.
            if (!(1.0f > 0.0)) {
                String message = android.support.v4.media.c_2.m("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            F4_2.b(chapterRange.title, weightElement, color, 0L, null, fontWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 3120, 120792);
            // Shows the chapter length, e.g. start 60 and end 150.5 give 90.5 s formatted by
            // ReaderHelpers.formatDuration.
            F4_2.b(ReaderHelpers.formatDuration(chapterRange.endSec - chapterRange.startSec), androidx.compose.foundation.layout.a.o(companion, 12, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((N4_2) composer.l(O4_2.a)).n, composer, 48, 0, 65528);
            composer.q(true);
            composer.q(false);
            return q5.z_2.a;
        }
        composer.Q();
        return q5.z_2.a;
    }
}
