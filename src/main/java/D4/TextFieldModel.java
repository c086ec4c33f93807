/*
 * The other version's model whose text app/reader/pdf/PdfActionHandler's selector 3 writes
 * (nothing in the tree builds that selector). Missing from the tree; only the member the handler
 * uses: the field's text as a state flow.
 */
package D4;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextFieldModel extends ViewModel {
    public final V5.q0_2 text = (V5.q0_2) StateFlowKt.MutableStateFlow("");
}
