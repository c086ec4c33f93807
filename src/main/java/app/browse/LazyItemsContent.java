/*
 * Renders the item at one index in one of four layouts chosen by kind: a series card, a series row
 * with name, subtitle and trailing icon, a book card, or an indented table-of-contents entry. Each
 * case first fills in the index bit of the changed flags, then either emits the item or calls
 * composer.Q() in its place. Click callbacks are remembered inside a keyed group. They are rebuilt
 * only when the comparison calls flag the handler or the item, or when the slot holds Y.l_2.a;
 * otherwise the stored object is handed out again.
 */
package app.browse;

import C.A_2;
import C.u0_2;
import C.w0_2;
import C.y_2;

import S0.I_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;
import U.g1;

import Y.P0_2;
import Y.g0_2;
import Y.p_2;

import actions.BoundAction;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cache.BookCardKt;
import app.reader3.FlatTocItem;
import app.search.DispatchTask;

import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.SeriesSummary;

import java.util.ArrayList;

import dedupe.q_2;

import q5.z_2;

import series.SeriesScreenKt;

import seriescards.SeriesCardKt;


public final class LazyItemsContent implements E5.g_2 {
    public final int kind;
    /**
     * Holds an f3.c_2 paged source for kinds 0 to 2 and an ArrayList of FlatTocItem for any other
     * kind; a mismatched source throws a ClassCastException at render time.
     */
    public final Object source;
    /**
     * The handler that receives the clicked item; here it is only wrapped into per-item actions
     * and never invoked directly.
     */
    public final E5.c_2 onClick;

    public LazyItemsContent(int kind, E5.c_2 onClick, Object source) {
        this.kind = kind;
        this.source = source;
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                E.k_2 gridItemScope = (E.k_2) obj;
                int index = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int changed = ((Number) obj4).intValue();
                F5.k_2.f(gridItemScope, "$this$items");
                // When neither bit of mask 48 is set, the index bit is filled in from
                // composer.e(index) as 32 or 16. With changed 0 and e returning false, changed
                // becomes 16.
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // Emission is bypassed only when changed masked by 145 equals 144 and composer.D()
                // is true; a changed value of 16 masks to 16, so the item is emitted.
                if ((changed & 145) != 144 || !composer.D()) {
                    SeriesSummary summary = (SeriesSummary) ((f3.c_2) this.source).b(index);
                    // If b(index) yields null, this case emits nothing for that index.
                    if (summary != null) {
                        // W opens a group with a fixed key and q(false) closes it; the remembered
                        // action lives in that group.
                        composer.W(1972675535);
                        E5.c_2 clickHandler = this.onClick;
                        boolean argsChanged = composer.g(clickHandler) | composer.i(summary);
                        Object remembered = composer.M();
                        // A new SeriesClickAction is stored with g0 when either comparison reports
                        // true or the slot holds Y.l_2.a. Otherwise the stored action is reused,
                        // so SeriesCard receives the same callback object.
                        if (argsChanged || remembered == Y.l_2.a) {
                            remembered = new SeriesClickAction(clickHandler, summary, 0);
                            composer.g0(remembered);
                        }
                        E5.a clickAction = (E5.a) remembered;
                        composer.q(false);
                        SeriesCardKt.SeriesCard(summary, clickAction, composer, 0);
                    }
                } else {
                    composer.Q();
                }
                return z_2.a;
            }
            case 1: {
                // Kind 1 lays out a clickable row that holds a weighted column of series name and
                // subtitle, then a trailing icon, and is followed by a C1_2.f element.
                D.c_2 itemScope = (D.c_2) obj;
                int index = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int changed = ((Number) obj4).intValue();
                F5.k_2.f(itemScope, "$this$items");
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if ((changed & 145) != 144 || !composer.D()) {
                    SeriesSummary summary = (SeriesSummary) ((f3.c_2) this.source).b(index);
                    if (summary != null) {
                        q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f);
                        composer.W(772284937);
                        E5.c_2 clickHandler = this.onClick;
                        boolean argsChanged = composer.g(clickHandler) | composer.i(summary);
                        Object remembered = composer.M();
                        if (argsChanged || remembered == Y.l_2.a) {
                            // SeriesClickAction passes the summary to onClick for either kind, so
                            // kind 1 here behaves exactly like kind 0.
                            remembered = new SeriesClickAction(clickHandler, summary, 1);
                            composer.g0(remembered);
                        }
                        E5.a clickAction = (E5.a) remembered;
                        composer.q(false);
                        // The remembered action becomes the click handler of the row modifier,
                        // which a.l then extends with the values 16 and 12.
                        q_2 rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(fillWidth, false, null, clickAction, 7), 16, 12);
                        k0.h_2 verticalAlignment = k0.b_2.s;
                        // The row policy comes from arrangement C.k_2.a and alignment k0.b_2.s.
                        // The row's key P_2 and local map are read before the node starts.
                        w0_2 rowPolicy = u0_2.b(C.k_2.a, verticalAlignment, composer, 48);
                        int rowKey = composer.P_2;
                        g0_2 rowLocals = composer.n();
                        q_2 rowNodeModifier = k0.a.c(composer, rowModifier);
                        J0.k_2.a_2.getClass();
                        J0.i factory = J0.j_2.b;
                        // Starting the node, then writing policy, locals, key and modifier, is the
                        // order the column below repeats; the node stays open until its matching
                        // composer.q(true).
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(J0.j_2.f, composer, rowPolicy);
                        Y.d_2.W(J0.j_2.e, composer, rowLocals);
                        J0.h_2 keySetter = J0.j_2.g;
                        if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(rowKey))) {
                            android.support.v4.media.c_2.t(rowKey, composer, rowKey, keySetter);
                        }
                        Y.d_2.W(J0.j_2.d, composer, rowNodeModifier);
                        // With the constant weight 1.0f this guard passes and the clamp against
                        // Float.MAX_VALUE keeps 1.0f, so the column gets weight 1 with true as the
                        // second argument.
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException(android.support.v4.media.c_2.m("invalid weight ", 1.0f, "; must be greater than zero").toString());
                        }
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        // The column reuses the row's factory and keySetter and nests inside the
                        // row, because the row node is still open.
                        A_2 columnPolicy = y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                        int columnKey = composer.P_2;
                        g0_2 columnLocals = composer.n();
                        q_2 columnNodeModifier = k0.a.c(composer, layoutWeightElement);
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(J0.j_2.f, composer, columnPolicy);
                        Y.d_2.W(J0.j_2.e, composer, columnLocals);
                        if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(columnKey))) {
                            android.support.v4.media.c_2.t(columnKey, composer, columnKey, keySetter);
                        }
                        Y.d_2.W(J0.j_2.d, composer, columnNodeModifier);
                        F4_2.b(summary.name, null, 0L, 0L, null, X0.k_2.l, 0L, null, 0L, 2, false, 1, 0, ((N4_2) composer.l(O4_2.a)).j, composer, 196608, 3120, 55262);
                        // The subtitle text comes from SeriesScreenKt.subtitle and uses color s
                        // from the color local, which the trailing icon also uses.
                        String subtitle = SeriesScreenKt.subtitle(summary);
                        I_2 subtitleStyle = ((N4_2) composer.l(O4_2.a)).l;
                        P0_2 colorsLocal = U.g0_2.a;
                        F4_2.b(subtitle, null, ((e0_2) composer.l(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290);
                        // This first q(true) closes the column, so the icon that follows becomes
                        // the row's second child.
                        composer.q(true);
                        g1.b(u3.b_2.J(), null, null, ((e0_2) composer.l(colorsLocal)).s, composer, 48, 4);
                        // This closes the row, and C1_2.f then follows as its sibling within this
                        // item.
                        composer.q(true);
                        C1_2.f(null, 0.0f, 0L, composer, 0, 7);
                    }
                } else {
                    composer.Q();
                }
                return z_2.a;
            }
            case 2: {
                // Kind 2 mirrors kind 0 for BookCard items and remembers a DispatchTask built from
                // 2, the handler and the card.
                E.k_2 gridItemScope = (E.k_2) obj;
                int index = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int changed = ((Number) obj4).intValue();
                F5.k_2.f(gridItemScope, "$this$items");
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if ((changed & 145) != 144 || !composer.D()) {
                    BookCard bookCard = (BookCard) ((f3.c_2) this.source).b(index);
                    if (bookCard != null) {
                        composer.W(-342547654);
                        E5.c_2 clickHandler = this.onClick;
                        boolean argsChanged = composer.g(clickHandler) | composer.i(bookCard);
                        Object remembered = composer.M();
                        if (argsChanged || remembered == Y.l_2.a) {
                            remembered = new DispatchTask(2, clickHandler, bookCard);
                            composer.g0(remembered);
                        }
                        E5.a clickAction = (E5.a) remembered;
                        composer.q(false);
                        BookCardKt.BookCard(bookCard, clickAction, composer, 0);
                    }
                } else {
                    composer.Q();
                }
                return z_2.a;
            }
            default: {
                // The default kind reads a FlatTocItem straight from the ArrayList. An index
                // outside the list throws IndexOutOfBoundsException, and a null entry throws
                // NullPointerException at entry.label.
                D.c_2 itemScope = (D.c_2) obj;
                int index = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int changed = ((Number) obj4).intValue();
                F5.k_2.f(itemScope, "$this$items");
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if ((changed & 145) != 144 || !composer.D()) {
                    FlatTocItem entry = (FlatTocItem) ((ArrayList) this.source).get(index);
                    String label = entry.label;
                    I_2 labelStyle = ((N4_2) composer.l(O4_2.a)).j;
                    q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f);
                    composer.W(-1215719002);
                    E5.c_2 clickHandler = this.onClick;
                    // Both the handler and the entry are compared with composer.g here, whereas
                    // the paged kinds compare their item with composer.i.
                    boolean argsChanged = composer.g(clickHandler) | composer.g(entry);
                    Object remembered = composer.M();
                    if (argsChanged || remembered == Y.l_2.a) {
                        // BoundAction receives the handler, the value 20 and the entry.
                        remembered = new BoundAction(clickHandler, 20, entry);
                        composer.g0(remembered);
                    }
                    E5.a clickAction = (E5.a) remembered;
                    composer.q(false);
                    q_2 clickable = androidx.compose.foundation.a.f(fillWidth, false, null, clickAction, 7);
                    // Nested entries are indented by their depth.
                    float startPadding = entry.depth * 16 + 20;
                    float verticalPadding = 12;
                    // Depth 0 gives a startPadding of 20 and depth 2 gives 2*16+20 = 52; a.n also
                    // receives verticalPadding 12 twice and 20 in its remaining slot.
                    F4_2.b(label, androidx.compose.foundation.layout.a.n(clickable, startPadding, verticalPadding, 20, verticalPadding), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, 0, 3120, 55292);
                } else {
                    composer.Q();
                }
                return z_2.a;
            }
        }
    }
}
