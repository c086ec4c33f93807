/*
 * Hand-ons for library members R8 reshaped in the signed-in shell's files (app/nav, AppScreens,
 * ui/authors): clickable without its role; LazyRow without reverseLayout; Material 3's navigation bar, rail and their items, and
 * the vertical divider, without the parameters R8 dropped (a value left null, 0 or false takes its
 * default); NavHost; transformable; the rail's weighted spacer modifier (ColumnScope.weight(1f)).
 */
package reshaped;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class KnotNav {
    private KnotNav() {
    }

    /** clickable(enabled, onClickLabel, onClick) with its defaults mask; R8 dropped the role (always default). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return (Modifier) KnotMaterial.call(KnotMaterial.method(ClickableKt.class, "clickable-XHw0xAI$default", 7), modifier, enabled, onClickLabel, null, onClick,
                defaults | 4, null);
    }

    /** LazyRow without reverseLayout (R8 dropped it: always the default, false). */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, FlingBehavior fling, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, fling, userScrollEnabled, content, composer,
                changed, defaults | 8);
    }

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) without its defaults mask. */
    public static void navigationBar(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets insets,
            Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (containerColor == 0L ? 2 : 0) | (contentColor == 0L ? 4 : 0)
                | (tonalElevation == 0f ? 8 : 0) | (insets == null ? 16 : 0);
        KnotMaterial.call(KnotMaterial.method(NavigationBarKt.class, "NavigationBar-HsRjFd4", 9), modifier, containerColor, contentColor, tonalElevation, insets,
                content, composer, changed, defaults);
    }

    /** RowScope.NavigationBarItem without its interaction source (R8 dropped it) and defaults mask. */
    public static void navigationBarItem(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        int defaults = (modifier == null ? 8 : 0) | (enabled ? 0 : 16) | (label == null ? 32 : 0) | (alwaysShowLabel ? 0 : 64)
                | (colors == null ? 128 : 0) | 256;
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, null, composer,
                changed, defaults);
    }

    /** NavigationRail(modifier, containerColor, contentColor, header or insets, content): the dropped slot takes its default. */
    public static void navigationRail(Modifier modifier, long containerColor, long contentColor, Object header, Function3 content,
            Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (containerColor == 0L ? 2 : 0) | (contentColor == 0L ? 4 : 0) | 8 | 16;
        KnotMaterial.call(KnotMaterial.method(NavigationRailKt.class, "NavigationRail-qi6gXK8", 9), modifier, containerColor, contentColor, null, null, content,
                composer, changed, defaults);
    }

    /**
     * NavigationRailItem without alwaysShowLabel and the interaction source. R8 dropped the label flag as a constant the one
     * call passed explicitly (its changed bits say so); false, the non-default value, is an inference.
     */
    public static void navigationRailItem(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, NavigationRailItemColors colors, Composer composer, int changed) {
        int defaults = (modifier == null ? 8 : 0) | (enabled ? 0 : 16) | (label == null ? 32 : 0) | (colors == null ? 128 : 0) | 256;
        NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, enabled, label, false, colors, null, composer, changed,
                defaults);
    }

    /** VerticalDivider(modifier, thickness, color) without its defaults mask. */
    public static void verticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0);
        KnotMaterial.call(KnotMaterial.method(DividerKt.class, "VerticalDivider-9IZ8Weo", 6), modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * NavHost(navController, startDestination, modifier, ..., builder): R8 dropped one of the defaulted slots between the
     * modifier and the builder (all five the code passes are null) and the second changed word.
     */
    public static void navHost(NavController navController, String startDestination, Modifier modifier, Object a, Object b, Object c,
            Object d, Object e, Function1 builder, Composer composer, int changed, int defaults) {
        NavHostKt.NavHost((NavHostController) navController, startDestination, modifier, null, null, null, null, null, null, null, builder,
                composer, changed, 0, defaults | 0x3f8);
    }

    /** transformable(state, canPan) without lockRotationOnZoomPan and enabled (R8 dropped them: always false, true). */
    public static Modifier transformable(Modifier modifier, TransformableState state, Function1 canPan) {
        return TransformableKt.transformable(modifier, state, canPan, false, true);
    }

    /** ColumnScope.weight(Modifier, 1f): the rail's spacers above and below its items. */
    public static Modifier weightOne(ColumnScope scope) {
        return scope.weight(Modifier.Companion, 1f, true);
    }
}
