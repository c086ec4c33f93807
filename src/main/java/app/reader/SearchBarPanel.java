/*
 * Draws a search bar: a text field weighted to take the spare width, a match counter, and
 * previous, next and close buttons. The query text lives in queryState. Typing writes into it
 * through ValueSetterLambda, and the keyboard search action runs KeyboardActionsHandler, which
 * receives onQueryChange and the same state. The counter and the enabled flag of the previous and
 * next buttons come from matchState, which may be null.
 */
package app.reader;

import U.C1_2;
import U.F4_2;
import U.H2_2;
import U.N4_2;
import U.O4_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class SearchBarPanel implements E5.e_2 {
    public final E5.c_2 onQueryChange;
    public final SearchState matchState;
    public final E5.a onPrevious;
    public final E5.a onNext;
    public final E5.a onClose;
    public final Y.W_2 queryState;

    public SearchBarPanel(E5.c_2 onQueryChange, SearchState matchState, E5.a onPrevious, E5.a onNext, E5.a onClose,
            Y.W_2 queryState) {
        this.onQueryChange = onQueryChange;
        this.matchState = matchState;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onClose = onClose;
        this.queryState = queryState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        // When flags & 3 equals 2 and composer.D() is true, only composer.Q() runs and nothing
        // below is emitted. Flags of 6 qualify, while flags of 3 do not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            k0.q_2 modifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0F), 8, 6);
            k0.h_2 verticalAlignment = k0.b_2.s;
            C.w0_2 rowPolicy = C.u0_2.b(C.k_2.i(4), verticalAlignment, composer, 54);
            int keyHash = composer.P_2;
            Y.g0_2 locals = composer.n();
            k0.q_2 materialized = k0.a.c(composer, modifier);
            J0.k_2.a_2.getClass();
            J0.i constructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Y.d_2.W(J0.j_2.f, composer, rowPolicy);
            Y.d_2.W(J0.j_2.e, composer, locals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !F5.k_2.a(composer.M(), keyHash)) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Y.d_2.W(J0.j_2.d, composer, materialized);
            Y.W_2 state = queryState;
            String input = (String) state.getValue();
            // The weight is the constant 1.0, so this guard never throws and the clamp to
            // Float.MAX_VALUE leaves it at 1.0. Any other weight must also stay above zero.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            K.c0_2 keyboardOptions = new K.c0_2(0, 3, 119);
            composer.W(-3901219);
            E5.c_2 onSearch = onQueryChange;
            // The search handler is rebuilt only when composer.g(onSearch) is true or the stored
            // value equals Y.l_2.a, and the new one is stored via g0. Otherwise the earlier
            // instance is reused, so the handler follows the current onQueryChange.
            boolean searchChanged = composer.g(onSearch);
            Object searchLambda = composer.M();
            Y.P empty = Y.l_2.a;
            if (searchChanged || searchLambda == empty) {
                searchLambda = new KeyboardActionsHandler(onSearch, (runtime.MutableState) state, 0);
                composer.g0(searchLambda);
            }
            E5.c_2 searchAction = (E5.c_2) searchLambda;
            composer.q(false);
            K.b0_2 keyboardActions = new K.b0_2(null, searchAction, 47);
            composer.W(-3911239);
            Object valueLambda = composer.M();
            // The value setter depends only on queryState, so it is created just once, when the
            // stored value equals Y.l_2.a.
            if (valueLambda == empty) {
                valueLambda = new ValueSetterLambda((runtime.MutableState) state, 1);
                composer.g0(valueLambda);
            }
            E5.c_2 onValueChange = (E5.c_2) valueLambda;
            composer.q(false);
            g0.a placeholder = SearchBarLambdas.SEARCH_MENU_ITEM_LAMBDA;
            H2_2.a(input, onValueChange, layoutWeightElement, false, false, null, null, placeholder, null, null, null,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 12582960, 12779520, 8159096);
            SearchState search = matchState;
            List hits;
            int size;
            // size is 0 when matchState or its hit list is null, which also disables the previous
            // and next buttons below.
            if (search != null && (hits = search.hits) != null) {
                size = hits.size();
            } else {
                size = 0;
            }
            // Match counter: ellipsis while searching, "0" for a query without hits, else "current/total".
            String sb;
            if (search != null && search.running) {
                sb = "\u2026";
            } else if (size == 0 && !N5.j_2.n0((String) state.getValue()) && search != null) {
                sb = "0";
            } else if (size == 0) {
                sb = "";
            } else {
                // activeIndex is zero-based, so index 2 of 5 hits shows "3/5". size > 0 already
                // implies a non-null search, so the 0 fallback only guards the expression.
                sb = (search != null ? search.activeIndex : 0) + 1 + "/" + size;
            }
            composer.W(-3889699);
            // An empty counter string is skipped entirely, so no text element is emitted for it.
            if (sb.length() > 0) {
                F4_2.b(sb, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((N4_2) composer.l(O4_2.a)).n,
                        composer, 0, 0, 65534);
            }
            composer.q(false);
            boolean z = size > 0;
            g0.a previousIcon = SearchBarLambdas.PREVIOUS_MATCH_ITEM;
            C1_2.g(onPrevious, null, z, null, previousIcon, composer, 196608, 26);
            boolean z2 = size > 0;
            g0.a nextIcon = SearchBarLambdas.NEXT_MATCH_ITEM;
            C1_2.g(onNext, null, z2, null, nextIcon, composer, 196608, 26);
            g0.a closeIcon = SearchBarLambdas.CLOSE_SEARCH_ITEM;
            // Unlike previous and next, the close button gets false as its third argument and 30
            // rather than 26 as its last.
            C1_2.g(onClose, null, false, null, closeIcon, composer, 196608, 30);
            composer.q(true);
        }
        return q5.z_2.a;
    }
}
