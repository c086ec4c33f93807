/*
 * Each instance pairs a case number with one value and draws that value into the p_2 passed as the
 * second argument of f. Every case first applies the same skip test to the third argument, an int
 * mask, then emits its content. Cases 1 and 5 build a layout node by hand: they open it, set its
 * policy, locals, hash and modifier, draw the children, then close it with q(true). The other
 * cases only call text, icon or chip functions.
 */
package app.ui.screens;

import C.A_2;
import C.r_2;
import C.y_2;

import E5.f_2;

import F5.k_2;

import H0.I_2;

import J0.h_2;
import J0.i;
import J0.j_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;
import U.g1;

import Y.d_2;
import Y.g0_2;
import Y.l_2;
import Y.p_2;

import app.nav.NavTab;
import app.reader2.AppUtilsKt;
import app.reader3.SearchGroup;
import app.ui.actions.PagingAction;
import app.ui.bookcard.ChipFooterSlots;
import navigation.TabResources;

import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.CollectionRef;

import java.util.Iterator;
import java.util.List;

import dedupe.n_2;
import dedupe.q_2;

import paging.PagingState;

import q5.z_2;

/**
 * Renders one of seven slot bodies chosen by which; value must have the type that case casts it
 * to: NavTab, PagingState, List of String, BookDetail, String, g0.a or SearchGroup.
 */
public final class ContentSlots implements f_2 {
    // Selects which slot body this instance renders.
    public final int which;
    /**
     * Never reassigned, so one instance always renders the same value in the same case.
     */
    public final Object value;

    public ContentSlots(int i, Object obj) {
        this.which = i;
        this.value = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        I_2 measurePolicy;
        E5.a onClick;
        switch (this.which) {
            case 0:
                int intValue = ((Number) obj3).intValue();
                p_2 composer = (p_2) obj2;
                // For example, a mask of 16 gives 16 & 17 = 16 and skips the body if composer.D()
                // is true, while 0 or 17 always renders.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return z_2.a;
                }
                // The icon comes from TabResources.icon for the stored NavTab.
                g1.b(TabResources.icon((NavTab) this.value), null, null, 0L, composer, 48, 12);
                return z_2.a;
            case 1:
                int intValue2 = ((Number) obj3).intValue();
                p_2 composer2 = (p_2) obj2;
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                    return z_2.a;
                }
                // The box fills the width (fraction 1.0) and is padded by 16 on each side.
                q_2 modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.e(n_2.a, 1.0f), 16);
                measurePolicy = r_2.e(k0.b_2.m, false);
                // Read before the node is emitted so it can be compared with the stored value
                // further down.
                int hashCode = composer2.P_2;
                g0_2 localMap = composer2.n();
                q_2 materialized = k0.a.c(composer2, modifier);
                i factory = j_2.b;
                // Emit the layout node, creating it only while inserting.
                composer2.a0();
                if (composer2.O) {
                    composer2.m(factory);
                } else {
                    composer2.j0();
                }
                d_2.W(j_2.f, composer2, measurePolicy);
                d_2.W(j_2.e, composer2, localMap);
                h_2 setHash = j_2.g;
                // The hash is written only while inserting, or when the stored value composer2.M()
                // no longer equals hashCode, which avoids an extra write on recomposition.
                if (composer2.O || !k_2.a(composer2.M(), hashCode)) {
                    android.support.v4.media.c_2.t(hashCode, composer2, hashCode, setHash);
                }
                d_2.W(j_2.d, composer2, materialized);
                composer2.W(-342537133);
                PagingState pagingState = (PagingState) this.value;
                // The PagingAction is rebuilt only when pagingState has changed or nothing has
                // been remembered yet, so the same click handler is reused while the state object
                // is the same.
                boolean changed = composer2.i(pagingState);
                Object remembered = composer2.M();
                // Case 3 selects the PagingAction body that runs when the footer button is
                // clicked.
                if (changed || remembered == l_2.a) {
                    remembered = new PagingAction(pagingState, 3);
                    composer2.g0(remembered);
                }
                onClick = (E5.a) remembered;
                // Closes the group opened by W(-342537133) before the node itself is closed.
                composer2.q(false);
                C1_2.k(onClick, null, false, null, null, null, ChipFooterSlots.errorTextSlot, composer2, 805306368, 510);
                // Closes the layout node opened by a0, and must come after the button is drawn so
                // the button ends up inside the box.
                composer2.q(true);
                return z_2.a;
            case 2:
                int intValue3 = ((Number) obj3).intValue();
                p_2 composer3 = (p_2) obj2;
                if ((intValue3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                    return z_2.a;
                }
                // One TagChip is drawn per string, in list order, and an empty list draws nothing.
                Iterator it = ((List) this.value).iterator();
                while (it.hasNext()) {
                    AppUtilsKt.TagChip((String) it.next(), null, false, composer3, 0, 6);
                }
                return z_2.a;
            case 3:
                int intValue4 = ((Number) obj3).intValue();
                p_2 composer4 = (p_2) obj2;
                if ((intValue4 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                    return z_2.a;
                }
                // Chips are drawn from the name of each CollectionRef in the book's collections,
                // so a book with no collections draws nothing.
                Iterator it2 = ((BookDetail) this.value).collections.iterator();
                while (it2.hasNext()) {
                    AppUtilsKt.TagChip(((CollectionRef) it2.next()).name, null, false, composer4, 0, 6);
                }
                return z_2.a;
            case 4:
                int intValue5 = ((Number) obj3).intValue();
                p_2 composer5 = (p_2) obj2;
                if ((intValue5 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                    return z_2.a;
                }
                // Plain text with every styling argument left at its default.
                String str = (String) this.value;
                F4_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                return z_2.a;
            case 5:
                int intValue6 = ((Number) obj3).intValue();
                p_2 composer6 = (p_2) obj2;
                if ((intValue6 & 17) == 16 && composer6.D()) {
                    composer6.Q();
                    return z_2.a;
                }
                q_2 modifier2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.e(n_2.a, 1.0f), 12);
                // Builds the column policy from C.k_2.c and k0.b_2.u, and uses it where case 1
                // uses a box policy.
                A_2 columnPolicy = y_2.a(C.k_2.c, k0.b_2.u, composer6, 0);
                int hashCode2 = composer6.P_2;
                g0_2 localMap2 = composer6.n();
                q_2 materialized2 = k0.a.c(composer6, modifier2);
                i factory2 = j_2.b;
                // Emit the layout node, creating it only while inserting.
                composer6.a0();
                if (composer6.O) {
                    composer6.m(factory2);
                } else {
                    composer6.j0();
                }
                d_2.W(j_2.f, composer6, columnPolicy);
                d_2.W(j_2.e, composer6, localMap2);
                h_2 setHash2 = j_2.g;
                if (composer6.O || !k_2.a(composer6.M(), hashCode2)) {
                    android.support.v4.media.c_2.t(hashCode2, composer6, hashCode2, setHash2);
                }
                d_2.W(j_2.d, composer6, materialized2);
                ((g0.a) this.value).g(composer6, 0);
                // Must follow the content call above, or the children would fall outside the
                // column.
                composer6.q(true);
                return z_2.a;
            default:
                int intValue7 = ((Number) obj3).intValue();
                p_2 composer7 = (p_2) obj2;
                if ((intValue7 & 17) == 16 && composer7.D()) {
                    composer7.Q();
                    return z_2.a;
                }
                String label = ((SearchGroup) this.value).label;
                // Style and color are read from the composer on every call, so the label follows
                // whatever values it currently provides.
                S0.I_2 textStyle = ((N4_2) composer7.l(O4_2.a)).n;
                X0.k_2 fontWeight = X0.k_2.m_2;
                long color = ((e0_2) composer7.l(U.g0_2.a)).a;
                // Draws the group label with padding 20 horizontal and 8 vertical, in weight
                // X0.k_2.m_2.
                F4_2.b(label, androidx.compose.foundation.layout.a.l(n_2.a, 20, 8), color, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, textStyle, composer7, 196656, 3120, 55256);
                return z_2.a;
        }
    }
}
