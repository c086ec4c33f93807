/*
 * Serves three callbacks, chosen by kind. Kind 1 fills a LazyColumn with search results read from
 * text. Kind 2 fills one with feed items plus a loading footer. Any other kind is a keyboard
 * action that sends the current text value to onSubmit. The same MutableState field holds a search
 * UiState, a FeedState or a String depending on kind, so callers must pair each kind with the
 * matching state.
 */
package app.reader;

import app.ui.bookcard.ChipFooterSlots;
import feed.FeedState;
import androidx.compose.foundation.text.KeyboardActionScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.TrackedLambda;
import ui.layout.ItemKeyLambda;
import lazy.ListScope;
import app.download.MappingLambda;
import runtime.MutableState;
import androidx.compose.runtime.State;
import app.search.IndexedItemLookup;
import app.search.ItemContentFactory;
import app.search.SearchItemMapper;

public final class KeyboardActionsHandler implements Function1 {
    public final int kind;
    public final Function1 onSubmit;
    public final MutableState text;

    /**
     * The two constructors differ only in parameter order; both fill the same three fields.
     */
    public KeyboardActionsHandler(Function1 onSubmit, MutableState text, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.text = text;
    }
    public KeyboardActionsHandler(MutableState text, Function1 onSubmit, int kind) {
        this.kind = kind;
        this.text = text;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 1: {
                ListScope lazyListScope = (ListScope) scope;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Results are read once per call, so the item count, key factory, index lookup and
                // row content all use the same list instance.
                List results = ((app.search.UiState) text.getValue()).results;
                SearchItemMapper mapper = new SearchItemMapper(0);
                int size = results.size();
                ItemKeyLambda keyFactory = new ItemKeyLambda(mapper, 2, results);
                IndexedItemLookup lookup = new IndexedItemLookup(0, results);
                ItemContentFactory contentFactory = new ItemContentFactory(results, (E5.c_2) onSubmit, 0);
                // The row content is wrapped in a TrackedLambda under a fixed key, and onSubmit
                // reaches each search row through ItemContentFactory mode 0.
                lazyListScope.items(size, keyFactory, lookup, new TrackedLambda(-632812321, contentFactory, true));
                return Unit.INSTANCE;
            }
            case 2: {
                ListScope lazyListScope = (ListScope) scope;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                State state = text;

                List items = ((FeedState) state.getValue()).items;
                MappingLambda mapping = new MappingLambda(10);
                int size = items.size();
                ItemKeyLambda keyFactory = new ItemKeyLambda(mapping, 24, items);
                IndexedItemLookup lookup = new IndexedItemLookup(6, items);
                ItemContentFactory contentFactory = new ItemContentFactory(items, (E5.c_2) onSubmit, 2);
                lazyListScope.items(size, keyFactory, lookup, new TrackedLambda(-632812321, contentFactory, true));

                // The state is read again here. When loadingMore is true, one footer item is
                // appended after the feed rows.
                if (((FeedState) state.getValue()).loadingMore) {
                    ListScope.item$default(lazyListScope, null, ChipFooterSlots.loadingFooterSlot, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
                // Reads the value at the moment the action fires, not one captured at
                // construction.
                String current = (String) text.getValue();
                onSubmit.invoke(current);
                return Unit.INSTANCE;
            }
        }
    }
}
