package searchbar;

import app.reader.PdfScreenContent;
import app.reader.SearchBarPanel;
import app.reader.SearchState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The PDF reader's search bar: a full-width strip on the top bar's colour holding SearchBarPanel
 * (the query field, the "n / total" counter, previous, next and close). The query is held here,
 * starting from the state's query. Its restart block is PdfScreenContent.
 * (Missing from the tree; written from its callers, PdfReaderScreenKt and PdfScreenContent, and
 * its content SearchBarPanel.)
 */
public final class SearchBars {
    private SearchBars() {
    }

    public static void searchBar(SearchState state, Function1 onSearch, Function0 onPrevious, Function0 onNext, Function0 onClose, dedupe.Modifier modifier, androidx.compose.runtime.Composer $composer, int changed) {
        Y.p_2 composer = (Y.p_2) $composer;
        composer.Y(-1395011521);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(onSearch) ? 32 : 16) | (composer.i(onPrevious) ? 256 : 128)
                | (composer.i(onNext) ? 2048 : 1024) | (composer.i(onClose) ? 16384 : 8192) | (composer.i(modifier) ? 131072 : 65536);
        if ((dirty & 74899) == 74898 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1395009002);
            Object query = composer.M();
            if (query == Y.l_2.a) {
                query = Y.d_2.M(state != null ? state.query : "", Y.P.n);
                composer.g0(query);
            }
            composer.q(false);
            k0.q_2 barModifier = (k0.q_2) androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e((k0.q_2) modifier, 1.0F), r0.K_2.d(3423209994L), r0.K_2.a_2);
            C.A_2 columnPolicy = C.y_2.a(C.k_2.i(0), k0.b_2.u, composer, 0);
            int keyHash = composer.P_2;
            Y.g0_2 locals = composer.n();
            k0.q_2 materialized = k0.a.c(composer, barModifier);
            J0.i constructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Y.d_2.W(J0.j_2.f, composer, columnPolicy);
            Y.d_2.W(J0.j_2.e, composer, locals);
            if (composer.O || !F5.k_2.a(composer.M(), keyHash)) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, J0.j_2.g);
            }
            Y.d_2.W(J0.j_2.d, composer, materialized);
            new SearchBarPanel((E5.c_2) onSearch, state, (E5.a) onPrevious, (E5.a) onNext, (E5.a) onClose, (Y.W_2) query).g(composer, 0);
            composer.q(true);
        }
        Y.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PdfScreenContent(state, onSearch, onPrevious, onNext, onClose, modifier, changed);
        }
    }
}
