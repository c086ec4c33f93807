/*
 * Library members that R8 reshaped in the PDF reader's part of the knot of merged UI classes
 * (PdfReaderScreenKt, BookSheetContent, BottomSheetContent, ActionComposable): calls with a
 * parameter R8 dropped or a mask folded in, and the path builder's calls the icons use. Each hands
 * on to the real library; names Java cannot write (inline-class parameters give them a '-') are
 * called through reflection.
 */
package reshaped;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

public final class KnotPdf {
    private KnotPdf() {
    }

    /** The outlined circle icon, built once (R8 kept material-icons' backing field as C6.a.f_3). */
    public static ImageVector circleIcon;

    /** rememberLazyListState(index) with the scroll offset defaulted by the mask (R8 dropped the changed flags). */
    public static LazyListState rememberLazyListState(int index, int defaults, Composer composer) {
        return LazyListStateKt.rememberLazyListState(index, 0, composer, 0, defaults);
    }

    /** LazyColumn(...) without reverseLayout (always false). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled, content,
                composer, changed, defaults | 8);
    }

    /** LazyVerticalGrid(...) without reverseLayout and the mask: a value left null takes its default, the boolean is reverseLayout. */
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean reverseLayout, Function1 content, Composer composer, int changed) {
        int defaults = 0x100 | (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0)
                | (verticalArrangement == null ? 0x20 : 0) | (horizontalArrangement == null ? 0x40 : 0) | (flingBehavior == null ? 0x80 : 0);
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                flingBehavior, true, content, composer, changed, defaults);
    }

    /** Alignment.TopCenter (R8 made the companion's getter a static field). */
    public static Alignment topCenter() {
        return Alignment.Companion.getTopCenter();
    }

    /** CollectionsKt.plus(Collection, Iterable) (the map can't pick one of its overloads). */
    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** PathBuilder.reflectiveCurveTo. */
    public static ComposeContent.Path reflectiveCurveTo(ComposeContent.Path path, float x1, float y1, float x2, float y2) {
        path.builder.reflectiveCurveTo(x1, y1, x2, y2);
        return path;
    }
}
