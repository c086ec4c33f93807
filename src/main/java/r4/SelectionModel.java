/*
 * The other version's model whose selectedIndex app/reader/pdf/PdfActionHandler's selector 19
 * writes (nothing in the tree builds that selector). Missing from the tree; only the member the
 * handler uses: the selected index as a state flow.
 */
package r4;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelectionModel extends ViewModel {
    public final V5.q0_2 selectedIndex = (V5.q0_2) StateFlowKt.MutableStateFlow(0);
}
