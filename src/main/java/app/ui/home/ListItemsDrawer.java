/*
 * Function1 whose behaviour depends on mode. Modes 0 and 2 take an index into the item list and
 * return null. Every other mode takes a PlacementScope and places each stored Placeable at offset
 * (0, 0), so all items share the same origin. Those modes differ only in the placement call they
 * use: placeWithLayer for mode 1, placeRelative for modes 3, 5 and 6, and placeAt for mode 4 and
 * any other value.
 */
package app.ui.home;

import androidx.compose.ui.layout.Placeable;
import measure.PlacementScope;

import java.util.ArrayList;

public final class ListItemsDrawer extends internal.LambdaBase implements kotlin.jvm.functions.Function1 {

    public final int mode;
    /**
     * Held by reference, so placement uses whatever the list contains at invoke time.
     */
    public final ArrayList items;

    public ListItemsDrawer(int mode, ArrayList items) {
        // Arity 1 is passed to the lambda base, matching the single argument of invoke.
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                int index = ((Number) obj).intValue();
                // ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to size -
                // 1.
                arrayList.get(index);
                return null;
            case 1:
                PlacementScope scope = (PlacementScope) obj;
                int size = arrayList.size();
                // Items are placed in list order.
                for (int i2 = 0; i2 < size; i2++) {
                    PlacementScope.placeWithLayer(scope, (Placeable) arrayList.get(i2), 0, 0);
                }
                return core.Unit.INSTANCE;
            case 2:
                int index2 = ((Number) obj).intValue();
                arrayList.get(index2);
                return null;
            case 3:
                PlacementScope scope2 = (PlacementScope) obj;
                int size2 = arrayList.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    PlacementScope.placeRelative(scope2, (Placeable) arrayList.get(i3), 0, 0);
                }
                return core.Unit.INSTANCE;
            case 4:
                PlacementScope scope3 = (PlacementScope) obj;
                int size3 = arrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    PlacementScope.placeAt(scope3, (Placeable) arrayList.get(i4), 0, 0);
                }
                return core.Unit.INSTANCE;
            case 5:
                PlacementScope scope4 = (PlacementScope) obj;
                int size4 = arrayList.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    PlacementScope.placeRelative(scope4, (Placeable) arrayList.get(i5), 0, 0);
                }
                return core.Unit.INSTANCE;
            case 6:
                PlacementScope scope5 = (PlacementScope) obj;
                // The loop runs from 0 through lastIndex inclusive and is skipped when lastIndex
                // is below 0. With three items it places indices 0, 1 and 2, the same as the
                // counting loops in the other modes.
                int lastIndex = collections.Lists.lastIndex(arrayList);
                if (lastIndex >= 0) {
                    int i6 = 0;
                    while (true) {
                        PlacementScope.placeRelative(scope5, (Placeable) arrayList.get(i6), 0, 0);
                        if (i6 == lastIndex) {
                            break;
                        }
                        i6++;
                    }
                }
                return core.Unit.INSTANCE;
            default:
                PlacementScope scope6 = (PlacementScope) obj;
                int size5 = arrayList.size();
                for (int i7 = 0; i7 < size5; i7++) {
                    PlacementScope.placeAt(scope6, (Placeable) arrayList.get(i7), 0, 0);
                }
                return core.Unit.INSTANCE;
        }
    }
}
