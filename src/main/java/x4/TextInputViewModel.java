/*
 * The other version's view model whose onTextChanged app/reader/pdf/PdfActionHandler's default
 * branch calls (nothing in the tree builds it). Missing from the tree; only what the handler uses:
 * the text, stored in a state flow on each change.
 */
package x4;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextInputViewModel extends ViewModel {
    public final V5.q0_2 text = (V5.q0_2) StateFlowKt.MutableStateFlow("");

    public final void onTextChanged(String text) {
        this.text.k(text);
    }
}
