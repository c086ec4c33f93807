/*
 * Holds either the drawing or the tap handling for page highlights, chosen by a kind that each
 * constructor fixes. Kind 0 draws every highlight rectangle on a Canvas draw scope, then the
 * selection rectangle if one is present, using the page size held in observable state. Kind 1
 * tests a tap against the rectangles of each target in a state list. It maps page rectangles into
 * view space with a matrix built by x3.D_2.X from page and view sizes, and reports the first
 * target hit to a callback. Both constructors use the source, extra and state fields but store
 * different things in them.
 */
package app.reader;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HighlightDrawer implements Function1 {
    public final int kind;
    /**
     * For kind 0, source is the highlight list and extra the selection rect. For kind 1, source is
     * the tap callback and extra is the state holding the page size.
     */
    public final Object source;
    public final Object extra;
    /**
     * Holds the page size for kind 0 and the list of tap targets for kind 1.
     */
    public final MutableState state;
    public final int viewHeight;
    public final int viewWidth;

    public HighlightDrawer(List<RectF> highlights, RectF selectionRect, int viewWidth, int viewHeight, MutableState pageSize) {
        this.kind = 0;
        this.source = highlights;
        this.extra = selectionRect;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.state = pageSize;
    }

    public HighlightDrawer(int viewWidth, int viewHeight, Function1 onHighlightTapped, MutableState targets, MutableState pageSize) {
        this.kind = 1;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.source = onHighlightTapped;
        this.state = targets;
        this.extra = pageSize;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                DrawScope canvas = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                Iterable highlights = (Iterable) this.source;
                for (Object item : highlights) {
                    RectF rect = (RectF) item;
                    PageSize size = (PageSize) this.state.getValue();
                    int width = this.viewWidth;
                    int height = this.viewHeight;
                    long color = r0.K_2.c(1442835259);
                    android.support.v4.media.session.b_2.s(canvas, rect, size, width, height, color);
                }
                // The selection is drawn after the highlights, so it lies on top of them. A null
                // selection adds nothing.
                RectF sel = (RectF) this.extra;
                if (sel != null) {
                    PageSize size = (PageSize) this.state.getValue();
                    int width = this.viewWidth;
                    int height = this.viewHeight;
                    long color = r0.K_2.d(2298451968L);
                    android.support.v4.media.session.b_2.s(canvas, sel, size, width, height, color);
                }
                return Unit.INSTANCE;
            }
            default: {
                long point = ((q0.c_2) argument).a;
                List list = (List) this.state.getValue();
                PageSize pageSize = (PageSize) ((MutableState) this.extra).getValue();
                // Stays null if no rectangle contains the point, and in that case the callback is
                // not called.
                RectsProvider tapped = null;
                List rects;
                // Pick the first target with a rect that contains the tap point in view coordinates
                rects:
                for (Object element : list) {
                    rects = ((RectsProvider) element).getRects();
                    // A target whose list is null or empty cannot be hit and is skipped.
                    if (rects == null || rects.isEmpty()) {
                        continue;
                    } else {
                        for (Object rect : rects) {
                            int pageWidth = pageSize.width;
                            RectF pageRect = (RectF) rect;
                            int pageHeight = pageSize.height;
                            int width = this.viewWidth;
                            int height = this.viewHeight;
                            Intrinsics.checkNotNullParameter(pageRect, "rect");
                            // mapRect rewrites its argument in place, so the page rectangle is
                            // copied first to leave the target's own list unchanged.
                            RectF location = new RectF(pageRect);
                            // The matrix is rebuilt for every rectangle from the same four sizes.
                            Matrix matrix = x3.D_2.X(pageWidth, pageHeight, width, height);
                            matrix.mapRect(location);
                            // All four bounds are inclusive: a point exactly on an edge, such as
                            // 50 against a right edge of 50, counts as inside.
                            if (q0.c_2.e(point) >= location.left && q0.c_2.e(point) <= location.right) {
                                if (q0.c_2.f(point) >= location.top && q0.c_2.f(point) <= location.bottom) {
                                    tapped = (RectsProvider) element;
                                    // Breaking the outer label ends both loops, so when rectangles
                                    // overlap the earliest target in list order wins.
                                    break rects;
                                }
                            }
                        }
                    }
                }
                if (tapped != null) {
                    ((Function1) this.source).invoke(tapped);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
