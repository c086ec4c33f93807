/*
 * Composes one navigation entry per NavTab: NavigationBar items when kind is 0 and NavigationRail
 * items otherwise. Both forms select an item when its route equals selectedRoute. Each item gets a
 * remembered SearchQueryAction that acts on navController, and its icon and label come from
 * StatusText with item-specific selectors. The scope's change bits are resolved first, so the
 * whole call can be skipped when nothing changed.
 */
package app.nav;

import C.CardScope;
import C.NavBarScope;
import C.RowWeightScope;
import functions.ContentLambda3;
import E5.Function0;
import app.ui.home.StatusText;
import F5.Intrinsics;
import U.NavigationBarKt;
import U.NavigationRailKt;
import Y.Composer;
import Y.ComposerEmpty;
import navigation.NavController;
import lambdas.ComposableLambdas;
import q5.Unit;

import java.util.Iterator;
import java.util.List;

public final class NavItemsContent implements ContentLambda3 {
    /**
     * 0 selects the bar form; any other value selects the rail form, which also brackets its items
     * with rail slot calls on the scope's key.
     */
    public final int kind;
    public final List items;
    public final String selectedRoute;
    public final NavController navController;

    public NavItemsContent(List items, String selectedRoute, NavController navController, int i2) {
        this.kind = i2;
        this.items = items;
        this.selectedRoute = selectedRoute;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                NavBarScope navBarScope = (NavBarScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(navBarScope, "$this$NavigationBar");
                // Record whether the scope changed when the caller left it unknown
                if ((intValue & 6) == 0) {
                    // 4 records a changed scope and 2 an unchanged one. For example, caller mask
                    // 16 with an unchanged scope becomes 18, and 18 & 19 is 18, so a skipping
                    // composer skips; a changed scope gives 20, and 20 & 19 is 16, so the items
                    // are composed.
                    intValue |= composer.changed(navBarScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                List list = this.items;
                String str = this.selectedRoute;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    NavTab item = (NavTab) it.next();
                    String str2 = item.route;
                    // areEqual compares null-safely, so a null selectedRoute selects only items
                    // whose route is also null.
                    boolean zAreEqual = Intrinsics.areEqual(str, str2);
                    composer.startReplaceableGroup(183526922);
                    NavController navController = this.navController;
                    // Every item uses the same group key, so the remembered action is matched by
                    // position in the list. changed(item) rebuilds it when a different tab sits at
                    // that position, for example after the list is reordered.
                    boolean zChanged = composer.changedInstance(navController) | composer.changed(item);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == ComposerEmpty.INSTANCE) {
                        objRememberedValue = new SearchQueryAction(item, navController, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    // intValue & 0xe forwards the resolved scope bits to NavigationBarItem,
                    // combined with a fixed set of flags.
                    NavigationBarKt.NavigationBarItem(navBarScope, zAreEqual, (Function0) objRememberedValue, ComposableLambdas.composableLambda(294573484, new StatusText(item, 2), composer), null, false, ComposableLambdas.composableLambda(-1778138423, new StatusText(item, 3), composer), false, null, composer, intValue & 0xe | 0x180c00);
                }
                break;
            default:
                CardScope cardScope = (CardScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$NavigationRail");
                // Record whether the scope changed when the caller left it unknown
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(cardScope) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // startRailSlot is called with the scope's rail key both before and after the item
                // group, so all rail items sit between the two calls.
                RowWeightScope.startRailSlot(composer2, CardScope.railKey(cardScope));
                composer2.startReplaceableGroup(-1596921056);
                List list2 = this.items;
                String str3 = this.selectedRoute;
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    NavTab item2 = (NavTab) it2.next();
                    String str4 = item2.route;
                    boolean zAreEqual2 = Intrinsics.areEqual(str3, str4);
                    composer2.startReplaceableGroup(183581994);
                    NavController navController2 = this.navController;
                    boolean zChanged2 = composer2.changedInstance(navController2) | composer2.changed(item2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerEmpty.INSTANCE) {
                        // Selector 1 is used here for the rail action, against 0 in the bar form.
                        objRememberedValue2 = new SearchQueryAction(item2, navController2, 1);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    composer2.endReplaceableGroup(false);
                    NavigationRailKt.NavigationRailItem(zAreEqual2, (Function0) objRememberedValue2, ComposableLambdas.composableLambda(1038132780, new StatusText(item2, 4), composer2), null, false, ComposableLambdas.composableLambda(103927753, new StatusText(item2, 5), composer2), null, composer2, 1769856);
                }
                composer2.endReplaceableGroup(false);
                RowWeightScope.startRailSlot(composer2, CardScope.railKey(cardScope));
                break;
        }
        return Unit.INSTANCE;
    }
}
