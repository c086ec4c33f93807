/*
 * Library members that R8 reshaped in the library, search, browse and filter files of the knot of
 * merged UI classes: material-icons' backing fields that R8 moved into other classes (the caches of
 * icons the code builds once), icon getters made static calls, the path builder's reflective curve,
 * and the exposed dropdown menu of the box scope without its defaults mask. Each hands on to the
 * real library; members whose JVM names Java cannot write (inline-class parameters give them a '-')
 * are called through reflection.
 */
package reshaped;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class KnotLib {
    private KnotLib() {
    }

    // Built-once icons' caches (Icons.Filled.GridView, FilterList, Upload; Icons.Outlined.FolderOpen)
    public static ImageVector gridViewIcon;
    public static ImageVector filterListIcon;
    public static ImageVector uploadIcon;
    public static ImageVector folderOpenIcon;

    /** Icons.Outlined.Visibility (the show-password toggle's other icon). */
    public static ImageVector visibilityIcon() {
        return androidx.compose.material.icons.outlined.VisibilityKt.getVisibility(Icons.Outlined.INSTANCE);
    }

    /** PathBuilder.reflectiveCurveToRelative, on the builder the code's icon paths use. */
    public static void reflectiveCurveToRelative(ComposeContent.Path path, float dx1, float dy1, float dx2, float dy2) {
        path.builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * ExposedDropdownMenuBoxScope.ExposedDropdownMenu(expanded, onDismissRequest, ...) as the code calls it: the border
     * and the defaults mask dropped; what the code leaves null, false or 0 takes its default.
     */
    public static void exposedDropdownMenu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismissRequest,
            Modifier modifier, ScrollState scrollState, boolean matchTextFieldWidth, Shape shape, long containerColor,
            float tonalElevation, float shadowElevation, Object content, Composer composer, int changed, int changed1) {
        int d = 1 << 9;
        if (modifier == null) d |= 1 << 2;
        if (scrollState == null) d |= 1 << 3;
        if (!matchTextFieldWidth) d |= 1 << 4;
        if (shape == null) d |= 1 << 5;
        if (containerColor == 0L) d |= 1 << 6;
        if (tonalElevation == 0f) d |= 1 << 7;
        if (shadowElevation == 0f) d |= 1 << 8;
        ComposeContent.call(ComposeContent.method(ExposedDropdownMenuBoxScope.class, "ExposedDropdownMenu-vNxi1II", boolean.class, Function0.class, Modifier.class,
                ScrollState.class, boolean.class, Shape.class, long.class, float.class, float.class, BorderStroke.class,
                Function3.class, Composer.class, int.class, int.class, int.class), scope, expanded, onDismissRequest, modifier,
                scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation, shadowElevation, null, (Function3) content,
                composer, changed, changed1, d);
    }
}
