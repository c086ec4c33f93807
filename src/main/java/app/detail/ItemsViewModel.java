/*
 * The other version's view model that app/reader/pdf/PdfActionHandler's selector 17 loads items in
 * (nothing in the tree builds that selector). Missing from the tree; only what the handler and its
 * LoadItemsTask use: the state flow, and the load of one index's items that its creator hands in.
 */
package app.detail;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ItemsViewModel extends ViewModel {
    public final V5.q0_2 uiState = (V5.q0_2) StateFlowKt.MutableStateFlow(new ItemsUiState(false, false, null, null, null, null, null, false, false));

    public final Function1<Integer, Object> loadItems;

    public ItemsViewModel(Function1<Integer, Object> loadItems) {
        this.loadItems = loadItems;
    }
}
