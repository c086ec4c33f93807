/*
 * Renders one row of a lazy list of notes; mode picks the item kind: 0 for audiobook bookmarks, 1
 * for book bookmarks and anything else for book annotations. Each row reads its item from items by
 * index, builds a row whose modifier takes an open handler passing the item to onOpen, and ends
 * with a control whose handler passes the item to onDelete. Both handlers come from composer.M and
 * are replaced only when the listener or item is reported changed or Y.l_2.a comes back, so
 * unchanged rows reuse the same handler objects.
 */
package player;

import E5.Function0;
import E5.Function1;
import E5.Function4;
import F5.Lambda;
import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.galrovel.R;
import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookBookmark;
import q5.Unit;
import app.reader3.AnnotationAction;
import app.reader3.BookmarkAction;
import app.reader3.ReaderSettingKeys;
import app.reader2.ReaderHelpers;

import java.util.List;

public final class NotesListItem extends Lambda implements Function4 {
    public final int mode;
    /**
     * Elements must match mode, because each branch casts items.get(index) to AudiobookBookmark,
     * BookBookmark or BookAnnotation. A mismatch throws ClassCastException, and an index outside
     * the list throws IndexOutOfBoundsException.
     */
    public final List items;
    public final Function1 onDelete;
    public final Function1 onOpen;

    public NotesListItem(List items, Function1 onOpen, Function1 onDelete, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
    }

    @Override // E5.Function4
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        final D.c_2 lazyItemScope = (D.c_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                // Builds the dirty mask. When the caller left bits 6 unset, 4 or 2 is added from
                // the scope check; when bits 48 are unset, 32 or 16 is added from the index check.
                int dirty = (changed & 6) == 0 ? changed | (composer.g(lazyItemScope) ? 4 : 2) : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // The body is skipped through composer.Q only when dirty masked with 147 equals
                // exactly 146 and composer.D returns true. For example, changed 146 passes through
                // both checks untouched and may skip, while changed 0 yields at most 36 and always
                // renders.
                if ((dirty & 147) != 146 || !composer.D()) {
                    final AudiobookBookmark audiobookBookmark = (AudiobookBookmark) this.items.get(index);
                    composer.W(849649215);
                    k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f);
                    Function1 openListener = this.onOpen;
                    composer.W(997242470);
                    // The open handler is rebuilt when the listener or the bookmark is reported
                    // changed, or when composer.M returns Y.l_2.a. A new handler is handed to
                    // composer.g0; otherwise the stored one is reused.
                    boolean openChanged = composer.g(openListener) | composer.g(audiobookBookmark);
                    Object openHandler = composer.M();
                    if (openChanged || openHandler == Y.l_2.a) {
                        // mode is 0 in this branch. BookmarkClickHandler calls its listener
                        // identically for every mode, so the open and delete handlers differ only
                        // in which listener they hold.
                        openHandler = new BookmarkClickHandler(openListener, audiobookBookmark, mode);
                        composer.g0(openHandler);
                    }
                    composer.q(false);
                    k0.q_2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(fillWidth, false, null, (Function0) openHandler, 7), 20, 6, 4, 6);
                    C.w0_2 rowPolicy = C.u0_2.b(C.k_2.a, k0.b_2.s, composer, 48);
                    int rowKeyHash = composer.P_2;
                    Y.g0_2 rowLocals = composer.n();
                    k0.q_2 rowMaterialized = k0.a.c(composer, rowModifier);
                    J0.k_2.a_2.getClass();
                    J0.i nodeFactory = J0.j_2.b;
                    composer.a0();
                    // A node is created from nodeFactory when composer.O is true; otherwise
                    // composer.j0 is called. The inner column repeats the same pair.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, rowPolicy);
                    Y.d_2.W(J0.j_2.e, composer, rowLocals);
                    J0.h_2 setKeyHash = J0.j_2.g;
                    // The key hash is written again only when composer.O is true or the stored
                    // value differs from rowKeyHash, so an unchanged key triggers no write.
                    if (composer.O || !F5.k_2.a(composer.M(), rowKeyHash)) {
                        android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, rowMaterialized);
                    if (1.0f <= 0.0d) {
                        throw new IllegalArgumentException(android.support.v4.media.c_2.m("invalid weight ", 1.0f, "; must be greater than zero").toString());
                    }
                    // Weight 1 with fill true lets the text column take the row width that remains
                    // beside the delete control.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    C.A_2 columnPolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int columnKeyHash = composer.P_2;
                    Y.g0_2 columnLocals = composer.n();
                    k0.q_2 columnMaterialized = k0.a.c(composer, layoutWeightElement);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, columnPolicy);
                    Y.d_2.W(J0.j_2.e, composer, columnLocals);
                    if (composer.O || !F5.k_2.a(composer.M(), columnKeyHash)) {
                        android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, columnMaterialized);
                    composer.W(-1404494291);
                    String title = audiobookBookmark.title;
                    // A title for which N5.j_2.n0 returns true is replaced by the
                    // fallback_bookmark string resource before it is shown.
                    if (N5.j_2.n0(title)) {
                        title = N5.k_2.J(R.string.fallback_bookmark, composer);
                    }
                    composer.q(false);
                    F4_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((N4_2) composer.l(O4_2.a)).j, composer, 0, 3120, 55294);
                    // positionMs is divided by 1000.0 so the formatter receives seconds as a
                    // double; for example, 90500 ms becomes 90.5.
                    String formattedPosition = r5.y_2.u(audiobookBookmark.positionMs / 1000.0d);
                    S0.I_2 positionStyle = ((N4_2) composer.l(O4_2.a)).l;
                    F4_2.b(formattedPosition, null, ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 65530);
                    composer.q(true);
                    composer.W(1603281127);
                    Function1 deleteListener = this.onDelete;
                    boolean deleteChanged = composer.g(deleteListener) | composer.g(audiobookBookmark);
                    Object deleteHandler = composer.M();
                    if (deleteChanged || deleteHandler == Y.l_2.a) {
                        // The delete handler is cached by the same rule as the open handler, keyed
                        // on onDelete and the bookmark.
                        deleteHandler = new BookmarkClickHandler(deleteListener, audiobookBookmark, 1);
                        composer.g0(deleteHandler);
                    }
                    composer.q(false);
                    // The delete control shows PlayerLambdas.deleteBookmarkAction and runs the
                    // handler built just above.
                    C1_2.g((Function0) deleteHandler, null, false, null, PlayerLambdas.deleteBookmarkAction, composer, 196608, 30);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                int dirty2 = (changed & 6) == 0 ? changed | (composer.g(lazyItemScope) ? 4 : 2) : changed;
                if ((changed & 48) == 0) {
                    dirty2 |= composer.e(index) ? 32 : 16;
                }
                if ((dirty2 & 147) != 146 || !composer.D()) {
                    // Unlike the audiobook branch, book bookmark rows have no position line and no
                    // inner column; the title itself carries weight 1.
                    BookBookmark bookBookmark = (BookBookmark) this.items.get(index);
                    composer.W(1810375706);
                    final BookBookmark bookBookmark2 = bookBookmark;
                    k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f);
                    Function1 openListener = this.onOpen;
                    composer.W(889685868);
                    boolean openChanged = composer.g(openListener) | composer.g(bookBookmark2);
                    Object openHandler = composer.M();
                    // Same rebuild rule as the other branches, keyed on onOpen and this book
                    // bookmark.
                    if (openChanged || openHandler == Y.l_2.a) {
                        openHandler = new BookmarkAction(openListener, bookBookmark2, 0);
                        composer.g0(openHandler);
                    }
                    composer.q(false);
                    // Apart from the second modifier argument, 16 instead of 20, the row is built
                    // as in the audiobook branch.
                    k0.q_2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(fillWidth, false, null, (Function0) openHandler, 7), 16, 6, 4, 6);
                    C.w0_2 rowPolicy = C.u0_2.b(C.k_2.a, k0.b_2.s, composer, 48);
                    int rowKeyHash = composer.P_2;
                    Y.g0_2 rowLocals = composer.n();
                    k0.q_2 rowMaterialized = k0.a.c(composer, rowModifier);
                    J0.k_2.a_2.getClass();
                    J0.i nodeFactory = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, rowPolicy);
                    Y.d_2.W(J0.j_2.e, composer, rowLocals);
                    J0.h_2 setKeyHash = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), rowKeyHash)) {
                        android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, rowMaterialized);
                    composer.W(-926425196);
                    String title = bookBookmark2.title;
                    // Title handling matches the audiobook branch: a title accepted by n0 becomes
                    // the fallback_bookmark string.
                    if (N5.j_2.n0(title)) {
                        title = N5.k_2.J(R.string.fallback_bookmark, composer);
                    }
                    composer.q(false);
                    S0.I_2 titleStyle = ((N4_2) composer.l(O4_2.a)).j;
                    if (1.0f <= 0.0d) {
                        throw new IllegalArgumentException(android.support.v4.media.c_2.m("invalid weight ", 1.0f, "; must be greater than zero").toString());
                    }
                    F4_2.b(title, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 3120, 55292);
                    composer.W(-926415155);
                    Function1 deleteListener = this.onDelete;
                    boolean deleteChanged = composer.g(deleteListener) | composer.g(bookBookmark2);
                    Object deleteHandler = composer.M();
                    if (deleteChanged || deleteHandler == Y.l_2.a) {
                        // BookmarkAction gets 1 for the delete handler and 0 for the open handler.
                        deleteHandler = new BookmarkAction(deleteListener, bookBookmark2, 1);
                        composer.g0(deleteHandler);
                    }
                    composer.q(false);
                    // The delete control here shows ToolbarIconContent.DeleteBookmarkIcon.
                    C1_2.g((Function0) deleteHandler, null, false, null, app.reader3.ToolbarIconContent.DeleteBookmarkIcon, composer, 196608, 30);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                int dirty3 = (changed & 6) == 0 ? changed | (composer.g(lazyItemScope) ? 4 : 2) : changed;
                if ((changed & 48) == 0) {
                    dirty3 |= composer.e(index) ? 32 : 16;
                }
                if ((dirty3 & 147) != 146 || !composer.D()) {
                    // Annotation rows add a color marker before a weighted column holding an
                    // optional chapter label, the annotation text and an optional note.
                    final BookAnnotation bookAnnotation = (BookAnnotation) this.items.get(index);
                    composer.W(-612841760);
                    k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f);
                    Function1 openListener = this.onOpen;
                    composer.W(118780304);
                    boolean openChanged = composer.g(openListener) | composer.g(bookAnnotation);
                    Object openHandler = composer.M();
                    if (openChanged || openHandler == Y.l_2.a) {
                        openHandler = new AnnotationAction(openListener, bookAnnotation, 0);
                        composer.g0(openHandler);
                    }
                    composer.q(false);
                    // The row modifier here passes 16, 8, 4 and 8, unlike the two bookmark
                    // branches.
                    k0.q_2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(fillWidth, false, null, (Function0) openHandler, 7), 16, 8, 4, 8);
                    C.w0_2 rowPolicy = C.u0_2.b(C.k_2.a, k0.b_2.s, composer, 48);
                    int rowKeyHash = composer.P_2;
                    Y.g0_2 rowLocals = composer.n();
                    k0.q_2 rowMaterialized = k0.a.c(composer, rowModifier);
                    J0.k_2.a_2.getClass();
                    J0.i nodeFactory = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, rowPolicy);
                    Y.d_2.W(J0.j_2.e, composer, rowLocals);
                    J0.h_2 setKeyHash = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), rowKeyHash)) {
                        android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, rowMaterialized);
                    // Colored marker for the annotation
                    C.r_2.a(androidx.compose.foundation.a.b(ReaderHelpers.withBackground(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.q(k0.n_2.a, 4), 44), (r0.P) (Object) J.e_2.a), ReaderHelpers.parseColor(bookAnnotation.color), r0.K_2.a_2), composer, 0);
                    if (1.0f <= 0.0d) {
                        throw new IllegalArgumentException(android.support.v4.media.c_2.m("invalid weight ", 1.0f, "; must be greater than zero").toString());
                    }
                    // The column takes weight 1 so it fills the width between the color marker and
                    // the delete control.
                    k0.q_2 columnModifier = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 12, 0.0f, 2);
                    C.A_2 columnPolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int columnKeyHash = composer.P_2;
                    Y.g0_2 columnLocals = composer.n();
                    k0.q_2 columnMaterialized = k0.a.c(composer, columnModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, columnPolicy);
                    Y.d_2.W(J0.j_2.e, composer, columnLocals);
                    if (composer.O || !F5.k_2.a(composer.M(), columnKeyHash)) {
                        android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, columnMaterialized);
                    String label = bookAnnotation.chapterTitle;
                    // A chapterTitle that is null or accepted by n0 becomes null, and a null label
                    // skips its Text call entirely, so no empty line is laid out.
                    if (label == null || N5.j_2.n0(label)) {
                        label = null;
                    }
                    composer.W(-605402539);
                    if (label != null) {
                        S0.I_2 labelStyle = ((N4_2) composer.l(O4_2.a)).o;
                        F4_2.b(label, null, ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55290);
                    }
                    composer.q(false);
                    S0.I_2 textStyle = ((N4_2) composer.l(O4_2.a)).k;
                    // The annotation text has no null or n0 check, so it is always rendered.
                    F4_2.b(bookAnnotation.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, 0, 3120, 55294);
                    String note = bookAnnotation.note;
                    // The note is normalized the same way as the label and is drawn only when
                    // non-null.
                    if (note == null || N5.j_2.n0(note)) {
                        note = null;
                    }
                    composer.W(-605382163);
                    if (note != null) {
                        S0.I_2 noteStyle = ((N4_2) composer.l(O4_2.a)).l;
                        // The note uses a different color entry and a font style from
                        // KnotSet.fontStyle(1), which sets it apart from the main text.
                        F4_2.b(note, null, ((U.e0_2) composer.l(U.g0_2.a)).a, 0L, reshaped.KnotSet.fontStyle(1), null, 0L, null, 0L, 2, false, 3, 0, noteStyle, composer, 0, 3120, 55274);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.W(548913041);
                    Function1 deleteListener = this.onDelete;
                    boolean deleteChanged = composer.g(deleteListener) | composer.g(bookAnnotation);
                    Object deleteHandler = composer.M();
                    if (deleteChanged || deleteHandler == Y.l_2.a) {
                        // AnnotationAction gets 1 for delete and 0 for open, the same pairing as
                        // in the other branches.
                        deleteHandler = new AnnotationAction(deleteListener, bookAnnotation, 1);
                        composer.g0(deleteHandler);
                    }
                    composer.q(false);
                    // The delete control for annotations shows
                    // ToolbarIconContent.DeleteHighlightButton.
                    C1_2.g((Function0) deleteHandler, null, false, null, app.reader3.ToolbarIconContent.DeleteHighlightButton, composer, 196608, 30);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
