/*
 * The other version's view model whose query app/reader/pdf/PdfActionHandler's selector 18 sets
 * (nothing in the tree builds that selector). Missing from the tree; only the members the handler
 * uses: the query and the results it clears before a new query is stored.
 */
package o4;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QueryViewModel extends ViewModel {
    public final V5.q0_2 query = (V5.q0_2) StateFlowKt.MutableStateFlow("");

    public final V5.q0_2 results = (V5.q0_2) StateFlowKt.MutableStateFlow(Collections.emptyList());

    public final void clearResults() {
        this.results.k(Collections.emptyList());
    }
}
