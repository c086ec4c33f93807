/*
 * One four-argument callback class whose constructor fixes kind and what source, extra and
 * onAuthorSelected hold; l dispatches on that kind. Kind 0 receives an item scope, an index, the
 * composer and change flags, reads the author at that index from the paged items, and emits a
 * clickable row: a 44-size thumbnail or initial, a weighted column with name and book count, a
 * trailing icon, then a C1_2.f call. Kinds 1 and 2 ignore the entry beyond checking it and hand
 * their stored values to ChipRowLayout.Content and LibraryTabs.libraryTabs respectively.
 */
package ui.authors;

import C.A_2;
import C.r_2;
import C.u0_2;
import C.w0_2;
import C.y_2;

import E5.c_2;
import E5.e_2;
import E5.g_2;

import F5.k_2;

import H0.I_2;
import H0.N_2;

import J0.i;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;
import U.g1;

import Y.P0_2;
import Y.g0_2;
import Y.l_2;
import Y.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import c3.B_2;

import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.AuthorSummary;

import app.audiobook.ApiUrls;

import g0.f_2;

import java.util.Locale;

import dedupe.h_2;
import dedupe.n_2;
import dedupe.q_2;

import app.book.sync.u_2;

import q5.z_2;

import r0.K_2;

// kind 0 renders one author row, kinds 1 and 2 are navigation destinations.
public final class AuthorListLambda implements g_2 {
    /**
     * Set only by the chosen constructor; l relies on it to cast source and extra correctly.
     */
    public final int kind;
    /**
     * Holds different types per kind: paged items with ApiUrls in extra for kind 0, the user with
     * the controller for kind 1, two e_2 callbacks for kind 2.
     */
    public final Object source;
    public final Object extra;
    public final c_2 onAuthorSelected;

    /**
     * l casts controller to NavHostController, so a B_2 that is not one fails with
     * ClassCastException when this destination is shown.
     */
    public AuthorListLambda(AuthUser authUser, B_2 controller, c_2 onAuthorSelected) {
        this.kind = 1;
        this.source = authUser;
        this.extra = controller;
        this.onAuthorSelected = onAuthorSelected;
    }

    public AuthorListLambda(c_2 onAuthorSelected, e_2 first, e_2 second) {
        this.kind = 2;
        this.onAuthorSelected = onAuthorSelected;
        this.source = first;
        this.extra = second;
    }

    public AuthorListLambda(f3.c_2 items, c_2 onAuthorSelected, ApiUrls settings) {
        this.kind = 0;
        this.source = items;
        this.onAuthorSelected = onAuthorSelected;
        this.extra = settings;
    }

    @Override
    public final Object l(Object o, Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    D.c_2 scope = (D.c_2) o;
                    int index = ((Number) o1).intValue();
                    p_2 composer = (p_2) o2;
                    int changed = ((Number) o3).intValue();
                    k_2.f(scope, "$this$items");
                    // If neither bit of 0x30 is set in changed, 32 or 16 is merged in depending on
                    // composer.e(index); when the masked result equals 144 and composer.D() is
                    // true, only composer.Q() runs. Example: changed 0 with e false gives 16,
                    // which masks to 16, so the row is emitted.
                    if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                            && composer.D()) {
                        composer.Q();
                    } else {
                        AuthorSummary authorSummary = (AuthorSummary) ((f3.c_2) this.source).b(index);
                        // A null entry at this index emits nothing for the item.
                        if (authorSummary != null) {
                            n_2 modifier = n_2.a;
                            q_2 fillWidth = d_2.e(modifier, 1.0F);
                            composer.W(-1834087278);
                            c_2 callback = this.onAuthorSelected;
                            // Non-short-circuit | makes both g calls run every time; a new
                            // BoundAction is built and stored with g0 only when either returns
                            // true or the slot still holds l_2.a, otherwise the stored action is
                            // reused.
                            boolean invalid = composer.g(callback) | composer.g(authorSummary);
                            Object cached = composer.M();
                            if (invalid || cached == l_2.a) {
                                cached = new actions.BoundAction(callback, 6, authorSummary);
                                composer.g0(cached);
                            }
                            E5.a onClick = (E5.a) cached;
                            composer.q(false);
                            q_2 rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(
                                    fillWidth, false, null, onClick, 7), 16, 10);
                            h_2 centerVertically = k0.b_2.s;
                            w0_2 rowPolicy = u0_2.b(C.k_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P_2;
                            g0_2 rowLocals = composer.n();
                            q_2 rowMaterialized = k0.a.c(composer, rowModifier);
                            J0.k_2.a_2.getClass();
                            i nodeFactory = J0.j_2.b;
                            // Each layout node here follows the same order: a0, then
                            // m(nodeFactory) when composer.O is true or j0 otherwise, then policy,
                            // locals, key hash and modifier.
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            J0.h_2 setPolicy = J0.j_2.f;
                            Y.d_2.W(setPolicy, composer, rowPolicy);
                            J0.h_2 setLocals = J0.j_2.e;
                            Y.d_2.W(setLocals, composer, rowLocals);
                            J0.h_2 setKeyHash = J0.j_2.g;
                            // The key hash is written only when composer.O is true or the stored
                            // value differs from rowKeyHash.
                            if (composer.O || !k_2.a(composer.M(), rowKeyHash)) {
                                android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            J0.h_2 setModifier = J0.j_2.d;
                            Y.d_2.W(setModifier, composer, rowMaterialized);
                            String imagePath = authorSummary.imageUrl;
                            // imagePath only decides which branch runs: the thumbnail URL is built
                            // from the API base, "/authors/", the author id and "/thumbnail", so
                            // an author with id 7 loads from the base followed by
                            // /authors/7/thumbnail.
                            if (imagePath != null && !N5.j_2.n0(imagePath)) {
                                composer.W(-1519022659);
                                String baseUrl = ((ApiUrls) this.extra).apiBaseUrl();
                                String imageUrl = B0.a.j(new StringBuilder().append(baseUrl).append("/authors/"),
                                        authorSummary.id, "/thumbnail");
                                N_2 contentScale = H0.i.a;
                                q_2 imageModifier = k4.q_2.h(d_2.m(modifier, 44), J.e_2.a);
                                L3.p_2.b(imageUrl, authorSummary.name, imageModifier, contentScale, composer, 1572864);
                                composer.q(false);
                            } else {
                                composer.W(-1518620930);
                                // Without a usable imageUrl, a 44-size box using the color
                                // scheme's r color stands in and shows the name's initial.
                                q_2 placeholderModifier = (q_2) androidx.compose.foundation.a.b(
                                        k4.q_2.h(d_2.m(modifier, 44), J.e_2.a),
                                        ((e0_2) composer.l(U.g0_2.a)).r, K_2.a_2);
                                I_2 boxPolicy = r_2.e(k0.b_2.m, false);
                                int boxKeyHash = composer.P_2;
                                g0_2 boxLocals = composer.n();
                                q_2 boxMaterialized = k0.a.c(composer, placeholderModifier);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                Y.d_2.W(setPolicy, composer, boxPolicy);
                                Y.d_2.W(setLocals, composer, boxLocals);
                                if (composer.O || !k_2.a(composer.M(), boxKeyHash)) {
                                    android.support.v4.media.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                Y.d_2.W(setModifier, composer, boxMaterialized);
                                // Locale.ROOT keeps the uppercasing independent of the device
                                // language, so a letter such as 'i' never becomes a dotted
                                // capital.
                                String initial = N5.j_2.H0(authorSummary.name, 1).toUpperCase(Locale.ROOT);
                                k_2.e(initial, "toUpperCase(...)");
                                S0.I_2 initialStyle = ((N4_2) composer.l(O4_2.a)).h;
                                F4_2.b(initial, null, 0L, 0L, null, X0.k_2.n, 0L, null, 0L, 0, false, 0, 0,
                                        initialStyle, composer, 196608, 0, 65502);
                                composer.q(true);
                                composer.q(false);
                            }
                            // The weight is the constant 1.0, so this check passes and the clamp
                            // to Float.MAX_VALUE keeps 1.0; with fill true the column takes the
                            // row width left after the thumbnail and icon.
                            if (!(1.0F > 0.0)) {
                                String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F,
                                        "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            q_2 columnModifier = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(!(1.0F
                                    > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 12, 0.0F, 2);
                            A_2 columnPolicy = y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                            int columnKeyHash = composer.P_2;
                            g0_2 columnLocals = composer.n();
                            q_2 columnMaterialized = k0.a.c(composer, columnModifier);
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Y.d_2.W(setPolicy, composer, columnPolicy);
                            Y.d_2.W(setLocals, composer, columnLocals);
                            if (composer.O || !k_2.a(composer.M(), columnKeyHash)) {
                                android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            Y.d_2.W(setModifier, composer, columnMaterialized);
                            P0_2 typography = O4_2.a;
                            S0.I_2 nameStyle = ((N4_2) composer.l(typography)).j;
                            F4_2.b(authorSummary.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    nameStyle, composer, 0, 3120, 55294);
                            int bookCount = authorSummary.bookCount;
                            // Singular only for exactly 1: 0 gives "0 books", 1 gives "1 book", 3
                            // gives "3 books".
                            String countText = bookCount + " " + (bookCount == 1 ? "book" : "books");
                            S0.I_2 countStyle = ((N4_2) composer.l(typography)).l;
                            P0_2 colorScheme = U.g0_2.a;
                            F4_2.b(countText, null, ((e0_2) composer.l(colorScheme)).s, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, countStyle, composer, 0, 0, 65530);
                            composer.q(true);
                            // The icon reuses color s, the same color as the count text.
                            g1.b(u3.b_2.J(), null, null, ((e0_2) composer.l(colorScheme)).s, composer, 48, 4);
                            composer.q(true);
                            // Called after the row's node closes, so it is emitted as a sibling of
                            // the row, not inside it.
                            C1_2.f(null, 0.0F, 0L, composer, 0, 7);
                        }
                    }
                    // Every path, including the skip and the null entry, returns z_2.a.
                    return z_2.a;
                }
            case 1:
                {
                    v.g_2 scope = (v.g_2) o;
                    c3.l_2 entry = (c3.l_2) o1;
                    p_2 composer = (p_2) o2;
                    ((Number) o3).intValue();
                    k_2.f(scope, "$this$composable");
                    k_2.f(entry, "it");
                    // A new u_2 holding the stored user, controller and callback is created on
                    // each invocation and wrapped in a composable lambda for the content.
                    app.ui.bookcard.ChipRowLayout.Content(null, 0.0F, (runtime.internal.ComposableLambdaImpl) (Object) f_2.b(1800223685,
                            new u_2((AuthUser) this.source, (androidx.navigation.NavHostController) this.extra, this.onAuthorSelected, 1), composer),
                            composer, 384);
                    return z_2.a;
                }
            default:
                {
                    v.g_2 scope = (v.g_2) o;
                    c3.l_2 entry = (c3.l_2) o1;
                    p_2 composer = (p_2) o2;
                    ((Number) o3).intValue();
                    k_2.f(scope, "$this$composable");
                    k_2.f(entry, "it");
                    // Passes onAuthorSelected and both stored e_2 values straight through, in
                    // constructor order.
                    app.nav.LibraryTabs.libraryTabs(this.onAuthorSelected, (e_2) this.source, (e_2) this.extra, composer, 0);
                    return z_2.a;
                }
        }
    }
}
