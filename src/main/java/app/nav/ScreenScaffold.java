/*
 * Lays out the main screen body inside scaffold padding as a row. The row holds an optional
 * navigation rail and a main column with topContent above the navigation host. In two-pane mode a
 * detail pane driven by detailNavController follows in the row. f emits each layout node by hand:
 * start the node, create or reuse it, then set measure policy, composition locals, compound key
 * and modifier before emitting children. The graph builder passed to the host is remembered and
 * rebuilt only when one of its captured inputs changes.
 */
package app.nav;

import C.I0_2;
import C.J0_2;
import C.n0_2;
import C.u0_2;
import C.w0_2;
import C.y0_2;

import H0.I_2;

import U.C1_2;
import U.y2;

import Y.W_2;
import Y.g0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.galrovel.core.model.AuthUser;

import java.util.ArrayList;
import java.util.List;

public final class ScreenScaffold implements E5.f_2 {
    public final c3.B_2 detailNavController;
    public final E5.c_2 firstAction;
    public final E5.c_2 secondAction;
    public final E5.c_2 thirdAction;
    public final E5.c_2 fourthAction;
    public final E5.c_2 fifthAction;
    public final E5.e_2 firstListener;
    public final E5.e_2 secondListener;
    public final boolean showRail;
    public final boolean twoPane;
    public final List railItems;
    public final String currentRoute;
    public final c3.B_2 navController;
    public final g0.a topContent;
    public final String startRoute;
    public final AuthUser user;
    public final E5.c_2 userAction;
    public final W_2 state;
    public final ArrayList tabs;
    public final E5.a onAction;

    public ScreenScaffold(c3.B_2 detailNavController, E5.c_2 firstAction, E5.c_2 secondAction, E5.c_2 thirdAction, E5.c_2 fourthAction, E5.c_2 fifthAction, E5.e_2 firstListener, E5.e_2 secondListener, boolean showRail, boolean twoPane, List railItems, String currentRoute, c3.B_2 navController, g0.a topContent, String startRoute, AuthUser user, E5.c_2 userAction, W_2 state, ArrayList tabs, E5.a onAction) {
        this.detailNavController = detailNavController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.showRail = showRail;
        this.twoPane = twoPane;
        this.railItems = railItems;
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.topContent = topContent;
        this.startRoute = startRoute;
        this.user = user;
        this.userAction = userAction;
        this.state = state;
        this.tabs = tabs;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        n0_2 paddingValues = (n0_2) paddingArg;
        Y.p_2 composer = (Y.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        F5.k_2.f(paddingValues, "padding");
        // If the caller has not said whether padding changed (low bits zero), it is compared now:
        // 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(paddingValues) ? 4 : 2;
        }
        // The masked value 18 means padding unchanged and no forced recomposition; then, if the
        // composer can skip, everything is skipped via Q.
        if ((intValue & 0x13) != 18 || !composer.D()) {
            E5.e_2 firstListener = this.firstListener;
            E5.e_2 secondListener = this.secondListener;
            c3.B_2 detailNavController = this.detailNavController;
            E5.c_2 firstAction = this.firstAction;
            E5.c_2 secondAction = this.secondAction;
            E5.c_2 thirdAction = this.thirdAction;
            E5.c_2 fourthAction = this.fourthAction;
            E5.c_2 fifthAction = this.fifthAction;
            // The detail pane content is built here with a fixed key but only emitted further down
            // when twoPane is true.
            g0.a detailContent = g0.f_2.b(1901505575, new PaneContent((c3.NavController) detailNavController, firstAction, secondAction, thirdAction, fourthAction, fifthAction, firstListener, secondListener, 1), composer);
            k0.n_2 modifier = k0.n_2.a;
            k0.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, paddingValues);
            I0.h_2 insets = J0_2.a_2;
            // Insets already covered by the padding are marked consumed so nested content does not
            // pad for them a second time.
            k0.q_2 rowModifier = (k0.q_2) androidx.compose.foundation.layout.WindowInsetsPaddingKt.consumeWindowInsets(paddedModifier, paddingValues);
            w0_2 rowPolicy = u0_2.b(C.k_2.a, k0.b_2.r, composer, 0);
            int rowKey = composer.P_2;
            g0_2 rowLocals = composer.n();
            k0.q_2 rowMaterialized = k0.a.c(composer, rowModifier);
            J0.k_2.a_2.getClass();
            J0.i nodeFactory = J0.j_2.b;
            composer.a0();
            // composer.O is true while inserting new nodes: a node is created with nodeFactory;
            // otherwise the existing node is reused via j0.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.h_2 setPolicy = J0.j_2.f;
            Y.d_2.W(setPolicy, composer, rowPolicy);
            J0.h_2 setLocals = J0.j_2.e;
            Y.d_2.W(setLocals, composer, rowLocals);
            J0.h_2 setKey = J0.j_2.g;
            // The compound key is written only for a new node or when the stored value differs
            // from rowKey.
            if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(rowKey))) {
                android.support.v4.media.c_2.t(rowKey, composer, rowKey, setKey);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.W(setModifier, composer, rowMaterialized);
            y0_2 rowScope = y0_2.a;
            composer.W(-1430579282);
            boolean showRail = this.showRail;
            List railItems = this.railItems;
            String currentRoute = this.currentRoute;
            c3.B_2 navController = this.navController;
            // The rail, when shown, comes first in the row, so it sits before the main column.
            if (showRail) {
                NavItemsContent railContent = new NavItemsContent(railItems, currentRoute, navController, 1);
                y2.a(null, 0L, 0L, null, g0.f_2.b(623095571, railContent, composer), composer, 196608);
            }
            composer.q(false);
            boolean twoPane = this.twoPane;
            // In two-pane mode the main column gets the fixed width
            // BookSelectPlaceholder.paneWidth; otherwise it takes weight 1 of the row and fills
            // what the rail leaves. Either way it is then filled with fraction 1.0.
            k0.q_2 columnModifier = androidx.compose.foundation.layout.d_2.c(twoPane ? androidx.compose.foundation.layout.d_2.q(modifier, BookSelectPlaceholder.paneWidth) : rowScope.a(modifier, 1.0f), 1.0f);
            C.A_2 columnPolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
            int columnKey = composer.P_2;
            g0_2 columnLocals = composer.n();
            k0.q_2 columnMaterialized = k0.a.c(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.W(setPolicy, composer, columnPolicy);
            Y.d_2.W(setLocals, composer, columnLocals);
            if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(columnKey))) {
                android.support.v4.media.c_2.t(columnKey, composer, columnKey, setKey);
            }
            Y.d_2.W(setModifier, composer, columnMaterialized);
            // topContent is emitted before the host, so it sits above it in the column.
            this.topContent.g(composer, 6);
            // The weight is the constant 1.0, so this check can never throw here.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 with fill true makes the navigation host take all column space left below
            // topContent.
            k0.q_2 weightModifier = androidx.compose.foundation.layout.d_2.e(new LayoutWeightElement(1.0f, true), 1.0f);
            composer.W(-1596882310);
            AuthUser user = this.user;
            E5.c_2 userAction = this.userAction;
            W_2 state = this.state;
            ArrayList tabs = this.tabs;
            E5.a onAction = this.onAction;
            // Every input AppNavGraph captures is compared, so a change to any callback, the user,
            // tabs, state or twoPane rebuilds the builder; otherwise the remembered instance is
            // reused.
            boolean changed = composer.i(user) | composer.i(navController) | composer.g(userAction) | composer.g(fifthAction) | composer.g(firstListener) | composer.g(secondListener) | composer.h(twoPane) | composer.g(state) | composer.i(tabs) | composer.g(onAction) | composer.g(firstAction) | composer.g(secondAction) | composer.g(thirdAction) | composer.g(fourthAction);
            Object remembered = composer.M();
            if (changed || remembered == Y.l_2.a) {
                remembered = new AppNavGraph(user, (c3.NavController) navController, userAction, fifthAction, firstListener, secondListener, twoPane, tabs, onAction, state, firstAction, secondAction, thirdAction, fourthAction);
                composer.g0(remembered);
            }
            E5.c_2 graphBuilder = (E5.c_2) remembered;
            composer.q(false);
            // The host starts at startRoute on navController and builds its destinations from
            // graphBuilder.
            u6.k_2.h(navController, this.startRoute, weightModifier, null, null, null, null, null, graphBuilder, composer, 48, 1016);
            // Ends the column node opened above, before any two-pane content is added to the row.
            composer.q(true);
            composer.W(-1430434162);
            if (twoPane) {
                C1_2.l(null, 0.0f, 0L, composer, 0);
                // The detail box takes weight 1, so it fills the row width left by the rail and
                // the fixed-width main column.
                k0.q_2 paneModifier = androidx.compose.foundation.layout.d_2.c(rowScope.a(modifier, 1.0f), 1.0f);
                I_2 boxPolicy = C.r_2.e(k0.b_2.i, false);
                int boxKey = composer.P_2;
                g0_2 boxLocals = composer.n();
                k0.q_2 boxMaterialized = k0.a.c(composer, paneModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.W(setPolicy, composer, boxPolicy);
                Y.d_2.W(setLocals, composer, boxLocals);
                if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(boxKey))) {
                    android.support.v4.media.c_2.t(boxKey, composer, boxKey, setKey);
                }
                Y.d_2.W(setModifier, composer, boxMaterialized);
                // Emits the PaneContent built at the top, which navigates through
                // detailNavController rather than navController.
                detailContent.g(composer, 6);
                composer.q(true);
            }
            // Closes the two-pane group and then the row node, in reverse of their opening order.
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        return q5.z_2.a;
    }
}
