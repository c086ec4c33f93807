/*
 * Single-argument callback whose behaviour depends on kind: 0 hands a PdfTextCopier for a page to
 * Q5.C_2.u, 1 registers the navigation routes, 2 turns a fractional position into a page command
 * or a boolean flip, and any other kind switches the Y.Z_2 scale between 1 and 2.5 around a point.
 * The untyped fields are cast per kind, so each kind relies on the constructor having received
 * objects of the matching types.
 */
package app.reader;

import android.content.Context;

import com.galrovel.core.model.AuthUser;

import java.util.LinkedHashMap;
import java.util.List;

import app.bookdetail.AuthenticatedNavHostContent;
import app.bookdetail.ComposableScreenLambda;
import player.BookmarkViewModel;
import app.reader3.ReaderBridge;
import app.reader3.ReaderViewModel;
import app.reader3.UiState;

public final class ReaderEffects implements E5.c_2 {
    public final int kind;
    public final Object pageState;
    public final Object holder;
    public final Object callback;
    public final Object target;

    public ReaderEffects(Object target, Object pageState, Object callback, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.pageState = pageState;
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Always yields kind 2, and the arguments land in different fields than their order suggests:
     * the bridge becomes callback, the first state becomes pageState and the second becomes
     * holder.
     */
    public ReaderEffects(ReaderViewModel readerViewModel, ReaderBridge readerBridge, Y.W_2 mutableState, Y.W_2 mutableState2) {
        this.kind = 2;
        this.target = readerViewModel;
        this.callback = readerBridge;
        this.pageState = mutableState;
        this.holder = mutableState2;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                // Only when the current app.reader.UiState has hasTextLayer set is a PdfTextCopier
                // for that page index passed to Q5.C_2.u, with target as its first argument;
                // otherwise nothing happens.
                if (((app.reader.UiState) ((Y.W_2) this.pageState).getValue()).hasTextLayer) {
                    PdfTextCopier textCopier = new PdfTextCopier((PdfPageCache) this.callback, intValue, (Context) this.holder, null);
                    Q5.C_2.u((Q5.A_2) this.target, null, null, textCopier, 3);
                }
                break;
            case 1:
                c3.z_2 navGraph = (c3.z_2) obj;
                F5.k_2.f(navGraph, "$this$NavHost");
                c3.B_2 navController = (c3.B_2) this.callback;
                u3.b_2.B(navGraph, "main", null, new g0.a(1392591881, new AuthenticatedNavHostContent((AuthUser) this.target, (E5.a) this.pageState, navController, (BookmarkViewModel) this.holder), true), 254);
                // Each id route gets a one-element argument list from c3.f_2.g with the name id
                // and its own SelectorLambda; main and player pass null instead and use 254 where
                // the id routes use 252.
                List routeArgs = l.c_2.t(c3.f_2.g(new SelectorLambda(15), "id"));
                u3.b_2.B(navGraph, "reader/{id}", routeArgs, new g0.a(475845184, new ComposableScreenLambda(navController, 0), true), 252);
                u3.b_2.B(navGraph, "pdf/{id}", l.c_2.t(c3.f_2.g(new SelectorLambda(16), "id")), new g0.a(1199135617, new ComposableScreenLambda(navController, 1), true), 252);
                u3.b_2.B(navGraph, "comic/{id}", l.c_2.t(c3.f_2.g(new SelectorLambda(17), "id")), new g0.a(1922426050, new ComposableScreenLambda(navController, 2), true), 252);
                u3.b_2.B(navGraph, "player", null, new g0.a(-1649250813, new ComposableScreenLambda(navController, 3), true), 254);
                break;
            case 2:
                double doubleValue = (Double) obj;
                Y.O0_2 uiStateHolder = (Y.W_2) this.pageState;
                // When a toolbar value is present, the position is ignored: uiState is read again
                // and copied through copy$default with 24575 until uiState.i accepts the pair, so
                // a value that changes between read and write causes a retry.
                if (((UiState) uiStateHolder.getValue()).toolbar != null) {
                    ReaderViewModel readerViewModel = (ReaderViewModel) this.target;
                    T5.s0_2 uiState;
                    Object value;
                    do {
                        uiState = (T5.s0_2) readerViewModel.uiState;
                    } while (!uiState.i(value = uiState.getValue(), UiState.copy$default((UiState) value, null, null, null, null, null, null, 0, false, null, null, null, null, null, 24575)));
                } else {
                    boolean paginated = F5.k_2.a(((UiState) uiStateHolder.getValue()).settings.flow, "paginated");
                    ReaderBridge readerBridge = (ReaderBridge) this.callback;
                    // Only in paginated flow do the edges turn pages: 0.2 sends prev and 0.8 sends
                    // next, while 0.5, exactly 0.3 or 0.7, or any value in another flow flips the
                    // boolean in holder.
                    if (paginated && doubleValue < 0.3d) {
                        readerBridge.getClass();
                        LinkedHashMap map = new LinkedHashMap<>();
                        f6.m element = (f6.m) android.support.v4.media.c_2.j("prev", "element", map, "type");
                        readerBridge.sendCommand(new f6.y_2(map).toString());
                    } else if (F5.k_2.a(((UiState) uiStateHolder.getValue()).settings.flow, "paginated") && doubleValue > 0.7d) {
                        readerBridge.getClass();
                        LinkedHashMap map = new LinkedHashMap<>();
                        f6.m element = (f6.m) android.support.v4.media.c_2.j("next", "element", map, "type");
                        readerBridge.sendCommand(new f6.y_2(map).toString());
                    } else {
                        Y.W_2 mutableState = (Y.W_2) this.holder;
                        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    }
                }
                break;
            default:
                q0.c_2 tapOffset = (q0.c_2) obj;
                Y.Z_2 zoom = (Y.Z_2) this.target;
                float scale = zoom.i();
                Y.W_2 offsetState = (Y.W_2) this.pageState;
                // Any scale above 1.02 is reset to 1 with a zero offset; a scale of 1.02 or below
                // moves to 2.5.
                if (scale > 1.02f) {
                    zoom.k(1.0f);
                    offsetState.setValue(q0.c_2.box(0L));
                } else {
                    zoom.k(2.5f);
                    Y.W_2 sizeState = (Y.W_2) this.callback;
                    // Each axis takes half the size minus the tap coordinate, times 1.5, with the
                    // first axis from the upper 32 bits of the size and the second from the lower;
                    // 1000 in the upper half tapped at 300 gives (500 - 300) * 1.5 = 300 before
                    // clampOffset.
                    long scaledOffset = app.reader2.AppScreens.clampOffset(sizeState,
                            app.reader2.B_2.e(((int) (((e1.j_2) sizeState.getValue()).a >> 32) / 2.0f - q0.c_2.e(tapOffset.a)) * 1.5f,
                            ((int) (((e1.j_2) sizeState.getValue()).a & 0xffffffffL) / 2.0f - q0.c_2.f(tapOffset.a)) * 1.5f),
                            zoom.i());
                    offsetState.setValue(q0.c_2.box(scaledOffset));
                }
                ((E5.c_2) ((Y.W_2) this.holder).getValue()).b(zoom.i() > 1.02f);
                break;
        }
        return q5.z_2.a;
    }
}
