package searchbar;

import app.reader.PdfScreenContent;
import app.reader.SearchBarPanel;
import app.reader.SearchState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The PDF reader's search bar: a full-width opaque surface in the theme's colours holding SearchBarPanel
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
            // An opaque surface in the theme's colours (its content colour with it), so the panel reads as
            // styled and nothing of the top bar under it shows through.
            U.e0_2 colors = (U.e0_2) composer.l(U.g0_2.a);
            U.k4_2.a(androidx.compose.foundation.layout.d_2.e((k0.q_2) modifier, 1.0F), null, colors.p, 0L, 0F, 0F,
                    g0.f_2.b(-1395008711, new SearchBarPanel((E5.c_2) onSearch, state, (E5.a) onPrevious, (E5.a) onNext, (E5.a) onClose, (Y.W_2) query), composer),
                    composer, 0, 58);
        }
        Y.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PdfScreenContent(state, onSearch, onPrevious, onNext, onClose, modifier, changed);
        }
    }
}
