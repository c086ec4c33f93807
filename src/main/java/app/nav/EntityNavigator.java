/*
 * Turns an id and a display name into an author route (variant 0) or a series route (any other
 * variant) and navigates there with the stored NavController.
 */
package app.nav;

import kotlin.jvm.functions.Function2;

import navigation.NavController;

import internal.Intrinsics;

import android.net.Uri;

import lang.Unit;

public final class EntityNavigator implements Function2 {
    public final int variant;
    public final NavController navController;

    public EntityNavigator(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws when the id is null.
        int id = (Integer) obj;
        String name = (String) obj2;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                // Encoding keeps spaces and reserved characters in the name from breaking the
                // query: id 7 with name "A B" yields "author/7?name=A%20B", matching the author
                // pattern in RouteNames.
                String encodedName = Uri.encode(name);
                NavController.navigateDefault(this.navController, "author/" + id + "?name=" + encodedName, null, 6);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                String encodedName2 = Uri.encode(name);
                NavController.navigateDefault(this.navController, "series/" + id + "?name=" + encodedName2, null, 6);
                return Unit.INSTANCE;
        }
    }
}
