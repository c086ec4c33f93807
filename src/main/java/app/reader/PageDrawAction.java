/*
 * Re-runs one page composable with a fixed set of captured arguments: host cache, page size,
 * rotation, layout, rectangle list, clip rect, tap and long-press callbacks, a callback and a
 * modifier. Each invoke passes them unchanged to android.support.v4.media.session.b_2.g, together
 * with the current Composer and flags derived from the stored value.
 */
package app.reader;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PageDrawAction implements Function2 {

    public final Function1 onTap;
    public final int flags;
    public final PdfPageCache host;
    public final int pageWidth;
    public final int pageHeight;
    public final int rotation;
    public final ViewerSettings layout;
    /**
     * Typed as Object but set only from the List constructor parameter, and cast back to List at
     * the call.
     */
    public final Object rectItems;
    public final RectF clipRect;
    public final Function1 onLongPress;
    public final Function0 callback;
    public final Modifier settings;

    public PageDrawAction(PdfPageCache host, int pageWidth, int pageHeight, int rotation, ViewerSettings layout, List rectItems, RectF clipRect, Function1 onTap, Function1 onLongPress, Function0 callback, Modifier settings, int flags) {
        this.host = host;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.rotation = rotation;
        this.layout = layout;
        this.rectItems = rectItems;
        this.clipRect = clipRect;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.callback = callback;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).getClass();
        // The change argument must be a non-null Number or the line above throws, though its value
        // is not used. The stored flags get their lowest bit set before being passed to Y.d_2.a0;
        // for example, 4 becomes 5.
        int updatedFlags = Y.d_2.a0(this.flags | 1);
        Composer currentComposer = (Composer) composer;
        android.support.v4.media.session.b_2.g(this.host, this.pageWidth, this.pageHeight, this.rotation, this.layout, (List) this.rectItems, this.clipRect, this.onTap, this.onLongPress, this.callback, this.settings, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
