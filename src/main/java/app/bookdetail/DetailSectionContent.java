/*
 * Draws one of several detail, tab and hub fragments through a single g callback that takes a
 * composer and change flags. payload and state are untyped, and each case casts them to the types
 * it needs, so pairing a caseIndex with the wrong objects fails with a ClassCastException on the
 * first draw. Every case first checks the change flags and skips via composer.Q() when nothing
 * changed. Cases that have a click action keep it in the composer's remembered slot and rebuild it
 * only when its inputs differ from the last pass.
 */
package app.bookdetail;

import app.reader.ActionReference;

import C.u0_2;
import C.w0_2;

import S0.I_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.R2_2;
import U.b1_2;
import U.e0_2;
import U.g1;
import U.r4_2;

import Y.P;
import Y.W_2;
import Y.a0_2;
import Y.g0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.auth.SignedIn;
import app.ui.common.IconCache;

import com.galrovel.R;
import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.UserBookStatus;

import java.util.Iterator;
import java.util.List;

import app.book.sync.ReadingStatus;
import app.book.sync.ReadingStatuses;

import app.ixdera.detail.SelectionState;

import q5.z_2;

import r0.S;

import x0.G_2;

// Composable content of several screen sections; caseIndex selects which one is drawn.
public final class DetailSectionContent implements E5.e_2 {
    /**
     * 0 user header, 1 one tab per title, 2 link row, 3 reading-status row, 4 file-pick button, 5
     * formatted text, 6 hub action button; any other value draws the themeKey button.
     */
    public final int caseIndex;
    /**
     * Per case: SignedIn, list of title strings, link callback, BookDetail, f.g_2 launcher, E5.c_2
     * formatter, HubAnnotationViewModel, or E5.c_2 callback.
     */
    public final Object payload;
    /**
     * Per case: AuthViewModel, a0_2 tab state, link String, BookDetailUiState, W_2 holding
     * SelectionState, value to format, W_2 holding DashboardState, or W_2 handed to the action.
     */
    public final Object state;

    /**
     * Arguments come in the order payload, caseIndex, state, which is not the field order.
     */
    public DetailSectionContent(Object payload, int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        // Only case 3 reads this, as the label's layout weight.
        float weight = 1.0F;
        // Value M() returns when nothing has been remembered yet; comparing against it builds each
        // action on the first pass.
        P empty = Y.l_2.a;
        z_2 unit = z_2.a;
        Object stateValue = state;
        Object payloadValue = payload;
        switch (caseIndex) {
            case 0:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    // A low-bit value of 2 means the inputs are unchanged, so when the composer
                    // also allows skipping nothing is emitted.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        AuthUser user = ((SignedIn) payloadValue).user;
                        // Each W(key) here must be closed by q(false) before the case returns, or
                        // the composer's group nesting falls out of step.
                        composer.W(-172205867);
                        app.reader2.AuthViewModel viewModel = (app.reader2.AuthViewModel) stateValue;
                        // i() reports whether the view model differs from the one recorded last
                        // pass, so a new view model yields a new sign-out reference.
                        boolean changedViewModel = composer.i(viewModel);
                        Object remembered = composer.M();
                        if (changedViewModel || remembered == empty) {
                            // Reference bound to this view model's signOut method; the tail
                            // arguments 0 and 9 are kept as they stand.
                            ActionReference reference = new ActionReference(0, viewModel, app.reader2.AuthViewModel.class, "signOut",
                                    "signOut()V", 0, 9);
                            composer.g0(reference);
                            remembered = reference;
                        }
                        F5.i signOut = (F5.i) remembered;
                        composer.q(false);
                        // The remembered reference is handed over as a plain E5.a click callback
                        // next to the user.
                        IconCache.userHeader(user, (E5.a) signOut, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Titles are walked with a manual counter so each tab knows its position
                        // in the list.
                        Iterator iterator = ((List) payloadValue).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // The counter only goes negative after wrapping past
                            // Integer.MAX_VALUE; that path ends in a throw and no tab is drawn.
                            if (index < 0) {
                                r5.m.E();
                                throw null;
                            }
                            String title = (String) item;
                            a0_2 tabState = (a0_2) stateValue;
                            // Only the title whose position equals tabState.i() is selected; with
                            // i() at 1 and titles A, B, C, only B is.
                            boolean selected = tabState.i() == index;
                            // One group per title, opened and closed inside the loop so each tab's
                            // remembered action sits in its own slot.
                            composer.W(-216920283);
                            // Uses | instead of || so both comparisons always run and the composer
                            // records the same checks on every pass.
                            boolean changedInputs = composer.g(tabState) | composer.e(index);
                            Object remembered = composer.M();
                            if (changedInputs || remembered == empty) {
                                // The action captures this tab's index and the shared tab state;
                                // it is rebuilt when either changes.
                                remembered = new B4.SelectTabAction(index, tabState, 3);
                                composer.g0(remembered);
                            }
                            E5.a onClick = (E5.a) remembered;
                            composer.q(false);
                            // Draws one tab with its click action, selected flag and a title
                            // content lambda built from NavItemContent.
                            r4_2.b(24576, 0L, 0L, onClick, composer,
                                    g0.f_2.b(-344215399, new app.ui.home.NavItemContent(title, 11), composer), null, selected,
                                    false);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        k0.n_2 modifier = k0.n_2.a;
                        // Fraction 1.0 makes the row span the full available width.
                        k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        composer.W(1707569748);
                        E5.c_2 onOpenLink = (E5.c_2) payloadValue;
                        boolean changedCallback = composer.g(onOpenLink);
                        String link = (String) stateValue;
                        // Both the callback and the link are compared, again with | so neither
                        // check is skipped.
                        boolean changedInputs = changedCallback | composer.g(link);
                        Object remembered = composer.M();
                        if (changedInputs || remembered == empty) {
                            // Built from the current link and callback, so a change to either
                            // swaps in a new click action.
                            remembered = new app.book.sync.OpenLinkAction(0, link, onOpenLink);
                            composer.g0(remembered);
                        }
                        E5.a onClick = (E5.a) remembered;
                        composer.q(false);
                        // foundation.a.f attaches onClick to the full-width modifier first, and
                        // a.m then applies its 8 value on top of the clickable modifier.
                        k0.q_2 rowModifier = androidx.compose.foundation.layout.a.m(
                                androidx.compose.foundation.a.f(fillWidth, false, null, onClick, 7), 0.0F, 8, 1);
                        k0.h_2 verticalAlignment = k0.b_2.s;
                        // Row measure policy from arrangement C.k_2.a and vertical alignment
                        // k0.b_2.s.
                        w0_2 measurePolicy = u0_2.b(C.k_2.a, verticalAlignment, composer, 48);
                        // Key read before the node starts so the child node is tied to this
                        // position in the composition.
                        int compositeKey = composer.P_2;
                        g0_2 localMap = composer.n();
                        k0.q_2 materialized = k0.a.c(composer, rowModifier);
                        J0.k_2.a_2.getClass();
                        J0.i factory = J0.j_2.b;
                        // a0 opens the layout node; while composer.O is set a new node is made
                        // from the factory, otherwise j0 reuses the existing one.
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        // Measure policy, locals, composite key and modifier are applied in this
                        // order, each through Y.d_2.W onto the node.
                        Y.d_2.W(J0.j_2.f, composer, measurePolicy);
                        Y.d_2.W(J0.j_2.e, composer, localMap);
                        J0.h_2 setCompositeKey = J0.j_2.g;
                        // The key setter runs on insert or when the remembered key no longer
                        // matches compositeKey.
                        if (composer.O || !F5.k_2.a(composer.M(), compositeKey)) {
                            android.support.v4.media.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Y.d_2.W(J0.j_2.d, composer, materialized);
                        // Builds the open-in-new icon once and caches it
                        x0.f_2 icon = y3.s_2.c;
                        if (icon == null) {
                            x0.e_2 builder = new x0.e_2("AutoMirrored.Outlined.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, true, 96);
                            int fillType = G_2.a;
                            S brush = new S(r0.u_2.b);
                            C3.n_2 path = new C3.n_2(8);
                            path.s(19.0F, 19.0F);
                            path.o(5.0F);
                            path.x(5.0F);
                            path.p(7.0F);
                            path.x(3.0F);
                            path.o(5.0F);
                            path.m(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.y(14.0F);
                            path.m(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.p(14.0F);
                            path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.y(-7.0F);
                            path.p(-2.0F);
                            path.y(7.0F);
                            path.k();
                            path.s(14.0F, 3.0F);
                            path.y(2.0F);
                            path.p(3.59F);
                            path.r(-9.83F, 9.83F);
                            path.r(1.41F, 1.41F);
                            path.q(19.0F, 6.41F);
                            path.x(10.0F);
                            path.p(2.0F);
                            path.x(3.0F);
                            path.p(-7.0F);
                            path.k();
                            // The finished path is added to the builder with brush S(r0.u_2.b)
                            // before b() builds the image.
                            x0.e_2.a(builder, path.i, 0, brush);
                            icon = builder.b();
                            y3.s_2.c = icon;
                        }
                        // Icon tinted with the .a color read from the theme local U.g0_2.a.
                        g1.b(icon, null, null, ((e0_2) composer.l(U.g0_2.a)).a, composer, 48, 4);
                        // Label from the view_on_goodreads string resource, placed after the icon
                        // with a.o and the value 10.
                        F4_2.b(N5.k_2.J(R.string.view_on_goodreads, composer),
                                androidx.compose.foundation.layout.a.o(modifier, 10, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                        // q(true) closes the layout node opened by a0 above.
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        k0.n_2 modifier = k0.n_2.a;
                        k0.q_2 padded = androidx.compose.foundation.layout.a.k(modifier, 14);
                        k0.h_2 verticalAlignment = k0.b_2.s;
                        w0_2 measurePolicy = u0_2.b(C.k_2.a, verticalAlignment, composer, 48);
                        int compositeKey = composer.P_2;
                        g0_2 localMap = composer.n();
                        k0.q_2 materialized = k0.a.c(composer, padded);
                        J0.k_2.a_2.getClass();
                        J0.i factory = J0.j_2.b;
                        // Same node sequence as the link row: open, create or reuse, set policy,
                        // locals, key and modifier.
                        composer.a0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(J0.j_2.f, composer, measurePolicy);
                        Y.d_2.W(J0.j_2.e, composer, localMap);
                        J0.h_2 setCompositeKey = J0.j_2.g;
                        if (composer.O || !F5.k_2.a(composer.M(), compositeKey)) {
                            android.support.v4.media.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Y.d_2.W(J0.j_2.d, composer, materialized);
                        // A null user status means no style, and every later choice falls back to
                        // defaults.
                        UserBookStatus userStatus = ((BookDetail) payloadValue).userStatus;
                        ReadingStatus style;
                        if (userStatus != null) {
                            List statuses = ReadingStatuses.ALL;
                            String statusValue = userStatus.status;
                            F5.k_2.f(statusValue, "status");
                            // Looks the status string up in byStatus; an unknown string falls back
                            // to r5.l_2.Q over ALL, so any non-null status gets a style.
                            style = (ReadingStatus) ReadingStatuses.byStatus.get(statusValue);
                            if (style == null) {
                                style = (ReadingStatus) r5.l_2.Q(ReadingStatuses.ALL);
                            }
                        } else {
                            style = null;
                        }
                        // With no style the icon comes from B0.d_2.t() instead.
                        x0.f_2 icon = style != null ? (x0.f_2) style.icon : B0.d_2.t();
                        r0.u_2 tint;
                        if (style != null) {
                            tint = r0.u_2.box(style.tint);
                        } else {
                            tint = null;
                        }
                        composer.W(-1370427023);
                        // With no style tint the theme's .s color is used instead.
                        long tintColor = tint == null ? ((e0_2) composer.l(U.g0_2.a)).s : tint.a_2;
                        composer.q(false);
                        g1.b(icon, null, null, tintColor, composer, 48, 4);
                        // Label is the style's labelRes, or status_set when there is no status.
                        String label = N5.k_2.J(style != null ? style.labelRes : R.string.status_set, composer);
                        I_2 textStyle = ((N4_2) composer.l(O4_2.a)).j;
                        X0.k_2 fontWeight = X0.k_2.m_2;
                        // The weight is the constant 1.0, so this check never throws.
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F,
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // A weight with fill true lets the label take the row's leftover width,
                        // pushing the trailing element to the end.
                        F4_2.b(label,
                                androidx.compose.foundation.layout.a.o(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true), 10, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, fontWeight,
                                0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65500);
                        // Loading and idle use distinct group keys so the composer keeps their
                        // slots apart when loading toggles.
                        if (((app.book.sync.BookDetailUiState) stateValue).loading) {
                            composer.W(466854772);
                            // Drawn through R2_2.a at size 18 while loading, in place of the
                            // trailing icon.
                            R2_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 18), 0L, 2, 0L, 0, composer, 390,
                                    26);
                            composer.q(false);
                        } else {
                            composer.W(466978896);
                            g1.b(IconCache.trailingIcon(), null, null, ((e0_2) composer.l(U.g0_2.a)).s, composer, 48,
                                    4);
                            composer.q(false);
                        }
                        // Closes the row node opened for this case.
                        composer.q(true);
                    }
                    return unit;
                }
            case 4:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else if (!((SelectionState) ((W_2) stateValue).getValue()).active) {
                        composer.W(1539601703);
                        f.g_2 launcher = (f.g_2) payloadValue;
                        boolean changedLauncher = composer.i(launcher);
                        Object remembered = composer.M();
                        if (changedLauncher || remembered == empty) {
                            // Action wraps the launcher and is rebuilt only when the launcher
                            // changes.
                            remembered = new app.ui.home.PickAnyFileAction(launcher, 1);
                            composer.g0(remembered);
                        }
                        E5.a onClick = (E5.a) remembered;
                        composer.q(false);
                        g0.a content = app.ixdera.detail.IconComposables.uploadIconLambda;
                        // Button with the shared upload icon lambda as its content.
                        b1_2.a(onClick, null, null, 0L, 0L, null, content, composer, 12582912);
                    }
                    return unit;
                }
            case 5:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Text is payload applied to state; the result must be a String or the
                        // cast fails.
                        F4_2.b((String) ((E5.c_2) payloadValue).b(stateValue), null, 0L, 0L, null, null, 0L, null, 0L,
                                2, false, 1, 0, null, composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            case 6:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else if (((app.hub.DashboardState) ((W_2) stateValue).getValue()).getQuery().length() > 0) {
                        composer.W(1216625215);
                        app.hub.HubAnnotationViewModel viewModel = (app.hub.HubAnnotationViewModel) payloadValue;
                        boolean changedViewModel = composer.i(viewModel);
                        Object remembered = composer.M();
                        if (changedViewModel || remembered == empty) {
                            // Action wraps the hub view model and is rebuilt only when that view
                            // model changes.
                            remembered = new app.hub.HubReloadAction(viewModel, 3);
                            composer.g0(remembered);
                        }
                        E5.a onClick = (E5.a) remembered;
                        composer.q(false);
                        C1_2.g(onClick, null, false, null, app.reader3.GestureKeys.zoomKey, composer, 196608, 30);
                    }
                    return unit;
                }
            default:
                {
                    Y.p_2 composer = (Y.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(433402889);
                        E5.c_2 callback = (E5.c_2) payloadValue;
                        boolean changedCallback = composer.g(callback);
                        Object remembered = composer.M();
                        // Only callback is compared, so the action keeps the W_2 holder it
                        // captured when first built.
                        if (changedCallback || remembered == empty) {
                            remembered = new A4.CallbackAction(callback, 14, (W_2) stateValue);
                            composer.g0(remembered);
                        }
                        E5.a onClick = (E5.a) remembered;
                        composer.q(false);
                        // Button keyed by ReaderSettingKeys.themeKey with the remembered action as
                        // its click.
                        C1_2.k(onClick, null, false, null, null, null, app.reader3.ReaderSettingKeys.themeKey, composer,
                                805306368, 510);
                    }
                    return unit;
                }
        }
    }
}
