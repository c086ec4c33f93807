/*
 * Reports a list position as an Integer. Kind 0 gives the scroll position index of the ListState.
 * Any other kind gives the index of the item that CollectionJoiner.elementOrNull picks from the
 * visible items.
 */
package app.reader;

import collections.CollectionJoiner;
import java.util.List;
import kotlin.jvm.functions.Function0;
import lazy.ListState;
import lazy.VisibleItem;

public final class SelectedPageProvider implements Function0 {
    public final int kind;
    public final ListState viewModel;

    public SelectedPageProvider(ListState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Integer.valueOf(viewModel.scrollPosition.index.getIntValue());
            default: {
                ListState vm = viewModel;
                VisibleItem state = (VisibleItem) CollectionJoiner.elementOrNull((List) vm.getLayoutInfo().visibleItemsInfo);
                // Returns null rather than 0 when the lookup yields no item.
                return state != null ? Integer.valueOf(state.index) : null;
            }
        }
    }
}
