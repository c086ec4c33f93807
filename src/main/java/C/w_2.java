/*
 * Composable content lambdas of navigation-compose's NavHost that R8 merged into one class with a
 * kind. Kind 20 draws a back-stack entry: its ComposeNavigator destination's content, in the
 * AnimatedContent scope the entry is shown in.
 */
package C;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class w_2 implements Function2<Object, Object, Object> {
    private final Object entry;
    private final int kind;
    private final Object scope;

    public w_2(Object entry, int kind, Object scope) {
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
            ((ComposeNavigator.Destination) backStackEntry.getDestination()).getContent$navigation_compose_release()
                    .invoke((AnimatedContentScope) scope, backStackEntry, c, 0);
        }
        return Unit.INSTANCE;
    }
}
