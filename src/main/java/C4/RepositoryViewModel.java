/*
 * The other version's view model whose selectedIndex app/reader/pdf/PdfActionHandler's selector 2
 * writes (nothing in the tree builds that selector). Missing from the tree; only the member the
 * handler uses: the selected index as a state flow.
 */
package C4;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RepositoryViewModel extends ViewModel {
    public final V5.q0_2 selectedIndex = (V5.q0_2) StateFlowKt.MutableStateFlow(0);
}
