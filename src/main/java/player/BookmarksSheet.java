/*
 * Builds the content of a modal bottom sheet that lists bookmarks. A padded column holds a title
 * and a full-width button whose label is built from the current position. Below them comes either
 * a message for the empty case or a lazy list of bookmark rows. The button invokes onDismiss when
 * clicked. The list content object is cached in the composition and rebuilt when the bookmark list
 * or either callback changes, so rows are handed the current callbacks.
 */
package player;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;

import com.galrovel.R;

import java.util.List;

public final class BookmarksSheet implements E5.f_2 {
    /**
     * Items shown in the list; an empty list switches the sheet to the message branch instead of
     * the lazy list.
     */
    public final List bookmarks;
    public final E5.c_2 onBookmarkClick;
    public final E5.c_2 onRemove;
    public final E5.a onDismiss;
    /**
     * Playback position in seconds, used only to build the button label.
     */
    public final double positionSec;

    public BookmarksSheet(List bookmarks, E5.c_2 onBookmarkClick, E5.c_2 onRemove, E5.a onDismiss, double positionSec) {
        this.bookmarks = bookmarks;
        this.onBookmarkClick = onBookmarkClick;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.positionSec = positionSec;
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
            k0.n_2 companion = k0.n_2.a;
            k0.q_2 paddedModifier = androidx.compose.foundation.layout.a.m(companion, 20, 0.0f, 2);
            C.A_2 measurePolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
            int compoundKey = composer.P_2;
            Y.g0_2 localMap = composer.n();
            k0.q_2 materializedModifier = k0.a.c(composer, paddedModifier);
            J0.k_2.a_2.getClass();
            J0.i nodeFactory = J0.j_2.b;
            // Emit the column node that holds the sheet content.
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
            String title = N5.k_2.J(R.string.bookmarks, composer);
            S0.I_2 titleStyle = ((N4_2) composer.l(O4_2.a)).h;
            k0.q_2 titleModifier = androidx.compose.foundation.layout.a.o(companion, 0.0f, 0.0f, 0.0f, 8, 7);
            F4_2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
            // The label content is created from positionSec through BookmarkButtonContent and
            // wrapped with a fixed numeric id.
            g0.a buttonContent = g0.f_2.b(776124667, new BookmarkButtonContent(positionSec), composer);
            E5.a dismiss = onDismiss;
            // Clicking the full-width button invokes onDismiss, the same callback the sheet was
            // built with.
            C1_2.b(dismiss, fillWidth, false, null, null, null, null, null, buttonContent, composer, 805306416, 508);
            composer.q(true);
            List list = bookmarks;
            // With no bookmarks, a padded text in a color taken from the current color scheme
            // replaces the list, so the sheet never shows an empty scrolling area.
            if (list.isEmpty()) {
                composer.W((-1322283860));
                String emptyText = N5.k_2.J(R.string.no_bookmarks_yet, composer);
                S0.I_2 bodyStyle = ((N4_2) composer.l(O4_2.a)).k;
                F4_2.b(emptyText, androidx.compose.foundation.layout.a.l(companion, 20, 24), ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                composer.q(false);
            } else {
                composer.W((-1321934707));
                C.p0_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0f, 8, 0.0f, 24, 5);
                composer.W(95906902);
                // Each input is checked against its previous value. Any change, or the absence of
                // a cached value, creates a new list content object, so rows are not left holding
                // an outdated list or callbacks.
                boolean changedList = composer.i(list);
                E5.c_2 onClick = onBookmarkClick;
                boolean changedClick = changedList | composer.g(onClick);
                E5.c_2 onRemoveBookmark = onRemove;
                boolean changedAny = changedClick | composer.g(onRemoveBookmark);
                Object remembered = composer.M();
                if (changedAny || remembered == Y.l_2.a) {
                    remembered = new ChapterListContent(list, onClick, onRemoveBookmark, 0);
                    composer.g0(remembered);
                }
                E5.c_2 listContent = (E5.c_2) remembered;
                composer.q(false);
                android.support.v4.media.session.b_2.b(null, null, contentPadding, null, null, null, false, listContent, composer, 384, 251);
                composer.q(false);
            }
        }
        return q5.z_2.a;
    }
}
