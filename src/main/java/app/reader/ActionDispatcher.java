/*
 * Routes one-argument callbacks from the reader screens through a single b method: tag picks the
 * branch, and first and second hold whatever that branch captured. Branches cover page-grid
 * navigation, opening PDF links, per-page text search on PdfRenderer, building lazy lists of items
 * and search hits, starting playback at an index, saving notes, and tearing down WebViews. Most
 * branches only read their two fields and return s5.z_2.a. The search branch instead returns a
 * list of matches, and the DisposableEffect branch returns an E0_2 built from the lifecycle owner
 * and the observer it registered.
 */
package app.reader;

import B4.PageGridState;
import B4.PdfPageCache;
import B4.PdfTextMatch;

import C.E0_2;

import V5.q0_2;

import Y.O0_2;
import Y.W_2;
import Y.Z_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.models.PageMatchBounds;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.O_2;

import com.galrovel.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import r0.M_2;

import app.playback.PlaybackController;
import app.playback.BookmarkViewModel;
import app.playback.PlayerState;
import app.playback.PlaybackStarter;

import app.reader2.SearchQuery;
import app.reader2.ActionModeWebView;
import app.reader2.ReaderBridge;
import app.reader2.ReaderViewModel2;
import app.reader2.SearchGroup;
import app.reader2.SearchHit;

/**
 * Single-argument callbacks merged into one class; {@code tag} selects the behaviour.
 */
public final class ActionDispatcher implements G5.c_2 {
    public final int tag;
    public final Object first;
    public final Object second;

    /**
     * Fixes tag to 1, the branch that divides a coordinate by the width held in mutableState2.
     */
    public ActionDispatcher(W_2 mutableState1, W_2 mutableState2) {
        this.tag = 1;
        this.first = mutableState1;
        this.second = mutableState2;
    }
    /**
     * Stores obj2 in first and obj in second, the reverse of the argument order, so each branch
     * reads its captures from the opposite slot to how they were passed.
     */
    public ActionDispatcher(Object obj, int i, Object obj2) {
        this.tag = i;
        this.first = obj2;
        this.second = obj;
    }

    @Override
    public final Object b(final Object arg) {
        switch (tag) {
            case 0: {
                float value;
                M_2 layer = (M_2) arg;
                H5.k_2.f(layer, "$this$graphicsLayer");
                Z_2 scale = (Z_2) this.second;
                value = scale.i();
                layer.g(value);
                value = scale.i();
                layer.h(value);
                O0_2 snapshotState = (W_2) this.first;
                layer.n(q0.c_2.e(((q0.c_2) snapshotState.getValue()).a));
                O0_2 mutableState2 = snapshotState;
                layer.o(q0.c_2.f(((q0.c_2) mutableState2.getValue()).a));
                return s5.z_2.a;
            }
            case 1: {
                // The value q0.c_2.e takes from the argument is divided by the current width, and
                // the quotient goes to the callback held in first.
                float f = q0.c_2.e(((q0.c_2) arg).a);
                G5.c_2 callback = (G5.c_2) ((W_2) this.first).getValue();
                e1.j_2 size = (e1.j_2) ((W_2) this.second).getValue();
                // The packed size keeps the width in the upper 32 bits.
                int width = (int) (size.a >> 32);
                // Clamping to at least 1 keeps the division off zero; for example 150 over a width
                // of 300 gives 0.5, while a width of 0 becomes 1 and passes 150 through unchanged.
                if (width < 1) {
                    width = 1;
                }
                callback.b(f / width);
                return s5.z_2.a;
            }
            case 2: {
                // The grid jumps to the chosen page before the state in first is set to false.
                int page = ((Integer) arg).intValue();
                ((PageGridState) this.second).goToPage(page);
                ((W_2) this.first).setValue(Boolean.FALSE);
                return s5.z_2.a;
            }
            case 3: {
                Context context = (Context) this.second;
                B4.PageLink it = (B4.PageLink) arg;
                H5.k_2.f(it, "link");
                s5.z_2 unit = s5.z_2.a;
                // Internal links only move the page grid held in first; no activity is started.
                if (it instanceof B4.InternalLink) {
                    int targetPage = ((B4.InternalLink) it).targetPage;
                    ((PageGridState) this.first).goToPage(targetPage);
                } else {
                    if (it instanceof B4.ExternalLink) {
                        Object outcome;
                        // Every failure is caught, but only ActivityNotFoundException produces the
                        // toast; any other throwable, such as one from Uri parsing or
                        // startActivity, is dropped and the branch still returns normally.
                        try {
                            Uri uri = Uri.parse(((B4.ExternalLink) it).uri);
                            // The new-task flag lets startActivity work when context is not an
                            // Activity.
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                            outcome = unit;
                        } catch (Throwable th) {
                            outcome = s5.a_2.b(th);
                        }
                        Throwable th = s5.m.a(outcome);
                        if (th != null && th instanceof ActivityNotFoundException) {
                            Toast.makeText(context, context.getString(R.string.pdf_no_link_app), 0).show();
                        }
                    } else {
                        // A link that is neither internal nor external throws N1.d_2.
                        throw new N1.d_2();
                    }
                }
                return unit;
            }
            case 4: {
                PdfRenderer.Page page = (PdfRenderer.Page) arg;
                H5.k_2.f(page, "page");
                PdfPageCache receiver = (PdfPageCache) this.second;
                receiver.getClass();
                // t5.u_2.i is the fallback returned when the API level is below 35, when P5.j_2.b0
                // holds for the query, or when the search does not yield a list.
                Object list = t5.u_2.i;
                // Text search on PdfRenderer pages needs API 35.
                if (Build.VERSION.SDK_INT >= 35) {
                    String str = (String) this.first;
                    if (!P5.j_2.b0(str)) {
                        Object result;
                        try {
                            // Each PageMatchBounds becomes one PdfTextMatch holding all of its
                            // rectangles, since one match can span several RectF bounds.
                            Iterable iterable = page.searchText(str);
                            H5.k_2.e(iterable, "searchText(...)");
                            int capacity = t5.o_2.H(iterable, 10);
                            ArrayList arrayList = new ArrayList(capacity);
                            result = arrayList;
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                PageMatchBounds match = (PageMatchBounds) it2.next();
                                List<RectF> bounds = match.getBounds();
                                H5.k_2.e(bounds, "getBounds(...)");
                                arrayList.add(new PdfTextMatch(bounds));
                            }
                        } catch (Throwable th2) {
                            result = s5.a_2.b(th2);
                        }
                        // Only a result that is not an s5.l_2, such as the ArrayList built above,
                        // replaces the fallback.
                        if (!(result instanceof s5.l_2)) {
                            list = result;
                        }
                        list = (List) list;
                    }
                }
                return list;
            }
            case 5: {
                D.j_2 it = (D.j_2) arg;
                H5.k_2.f(it, "$this$LazyRow");
                // Emits one item per element of the list in second; the item content gets the same
                // list and the callback in first.
                int size = ((List) this.second).size();
                List list = (List) this.second;
                it.N(size, new C.F0_2(new ContinueFetcher(9), 19, list), new D4.d_2(2, list), new g0.a_2(-632812321, new D4.e_2((List) this.second, (G5.c_2) this.first, 1), true));
                return s5.z_2.a;
            }
            case 6: {
                // The throwable is ignored; the branch only removes pending posts of the S4.t_2 in
                // first through the k field of second.
                Throwable cause = (Throwable) arg;
                ((T5.d_2) this.second).k.removeCallbacks((S4.t_2) this.first);
                return s5.z_2.a;
            }
            case 7: {
                int index = ((Integer) arg).intValue();
                PlaybackController manager = ((BookmarkViewModel) this.second).manager;
                // Each call takes a new value from syncCounter, and that value goes with the index
                // to PlaybackStarter.
                int generation = manager.syncCounter.incrementAndGet();
                manager.clearSleepTimer();
                q0_2 stateFlow = manager.playbackState;
                // Retries until stateFlow.j accepts the pair of the value just read and its copy;
                // if another writer changes the state in between, the loop rereads and copies
                // again.
                while (true) {
                    PlayerState playerState = (PlayerState) stateFlow.getValue();
                    if (stateFlow.j(playerState, PlayerState.copy(playerState, null, null, null, 0.0d, 0.0d, false, false, 0.0f, false, 0, 0, null, false, null, null, 98303))) {
                        break;
                    }
                }
                // The playback task is launched only after the state update succeeded, and
                // d3.B_2.m is then called on first with "player".
                S5.C_2.v(manager.scope, null, null, new PlaybackStarter(manager, index, generation, null), 3);
                d3.B_2.m((d3.B_2) this.first, "player", null, 6);
                return s5.z_2.a;
            }
             case 8: {
                // Ignores the throwable and calls e(null) on second.
                Throwable cause = (Throwable) arg;
                ((b6.c_2) this.first).getClass();
                ((b6.d_2) this.second).e(null);
                return s5.z_2.a;
            }
             case 9: {
                String it = (String) arg;
                H5.k_2.f(it, "it");
                app.detail.BookDetailViewModel viewModel = (app.detail.BookDetailViewModel) this.second;
                // Uses the same reread-and-copy retry on uiState, here with mask 383, before
                // anything is launched.
                while (true) {
                    q0_2 stateFlow = viewModel.uiState;
                    app.detail.BookDetailUiState value = (app.detail.BookDetailUiState) stateFlow.getValue();
                    if (stateFlow.j(value, app.detail.BookDetailUiState.copy(value, false, false, null, null, null, null, null, true, false, 383))) {
                        break;
                    }
                }
                // The launched task gets the string argument, and the state in first is set to
                // false without waiting for it.
                S5.C_2.v(O_2.k(viewModel), null, null, new app.detail.H_2(viewModel, it, null), 3);
                ((W_2) this.first).setValue(Boolean.FALSE);
                return s5.z_2.a;
            }
             case 10: {
                // Clears the state in first before saving, then saves the note with a null first
                // argument.
                String note = (String) arg;
                H5.k_2.f(note, "note");
                ((W_2) this.first).setValue(null);
                ReaderViewModel2 viewModel2 = (ReaderViewModel2) this.second;
                viewModel2.getClass();
                viewModel2.saveAnnotation(null, note);
                return s5.z_2.a;
            }
             case 11: {
                D.j_2 it = (D.j_2) arg;
                H5.k_2.f(it, "$this$LazyColumn");
                Iterator it2 = ((List) ((SearchQuery) this.second).groups).iterator();
                while (it2.hasNext()) {
                    SearchGroup entry = (SearchGroup) it2.next();
                    // A header item is added only for groups whose title does not satisfy
                    // P5.j_2.b0. Its key joins the title with the first hit's id, so a title
                    // "Intro" whose first hit has id 7 gives "h-Intro-7", and a group with no
                    // first hit gets a key ending in "null".
                    if (!P5.j_2.b0(entry.title)) {
                        SearchHit firstHit = (SearchHit) t5.m.W((List) entry.hits);
                        D.j_2.M(it, "h-" + entry.title + "-" + (firstHit != null ? firstHit.id : null), new g0.a_2(-1770812535, new I4.g_2(6, entry), true), 2);
                    }
                    // Hit items are emitted for every group, including those that got no header.
                    List list2 = (List) entry.hits;
                    it.N(list2.size(), new z.b_2(new app.downloads.ValueSelector(21), 8, list2), new D.h_2(3, list2), new g0.a_2(-632812321, new w4.d_2(list2, (G5.c_2) this.first, 1), true));
                }
                return s5.z_2.a;
            }
             case 12: {
                D.j_2 it = (D.j_2) arg;
                H5.k_2.f(it, "$this$LazyColumn");
                // One call covers all entries of the ArrayList in second, with the callback in
                // first passed to the item content.
                D.j_2.O(it, ((ArrayList) this.second).size(), null, new g0.a_2(988234160, new E4.g_2(3, (G5.c_2) this.first, (ArrayList) this.second), true), 6);
                return s5.z_2.a;
            }
               case 13: {
                ActionModeWebView view = (ActionModeWebView) arg;
                H5.k_2.f(view, "view");
                ReaderBridge self = (ReaderBridge) this.second;
                self.getClass();
                s5.z_2 unit2 = s5.z_2.a;
                // The bridge drops its reference before the view is released, so it does not keep
                // pointing at a destroyed view.
                if (self.webView == view) {
                    self.webView = null;
                }
                // A view found in the set in first is only removed from the set and returned
                // early: it is neither detached nor destroyed.
                if (((Set) this.first).remove(view)) {
                    return unit2;
                }
                // Otherwise the view is detached from its ViewGroup parent, if it has one, before
                // destroy is called.
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                view.destroy();
                return unit2;
            }
            case 14: {
                Y.F_2 effectScope = (Y.F_2) arg;
                H5.k_2.f(effectScope, "$this$DisposableEffect");
                WebView webView = (WebView) ((W_2) this.first).getValue();
                // Wraps the current WebView in a V.a_2 observer and registers it on the lifecycle
                // that second's i() returns; the returned E0_2 carries the same owner and
                // observer.
                V.a_2 observer = new V.a_2(3, webView);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.second;
                lifecycleOwner.i().a(observer);
                return new E0_2(lifecycleOwner, 13, observer);
            }
            default: {
                WebView webView2 = (WebView) arg;
                H5.k_2.f(webView2, "it");
                W_2 mutableState = (W_2) this.first;
                // Clears the holder in first only when it still points at this WebView, so a
                // different view stored there is kept.
                if (((WebView) mutableState.getValue()) == webView2) {
                    mutableState.setValue(null);
                }
                // Views held in the set in second are only removed from it; any other view is
                // paused, stopped and destroyed, in that order.
                if (!((Set) this.second).remove(webView2)) {
                    webView2.onPause();
                    webView2.stopLoading();
                    webView2.destroy();
                }
                return s5.z_2.a;
            }
        }
    }
}
