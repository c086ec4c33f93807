/*
 * Supplies a single-argument action whose behaviour is chosen by an integer branch, with the
 * argument and the two captured objects cast to whatever that branch needs. Branches jump to
 * pages, open links, search a page's text, fill lazy row and column scopes, cancel a Runnable,
 * start playback of a chosen item, apply a key, save a note, set graphics-layer values and report
 * a width-scaled position. Branches 5 and 7 repeat a read-then-i update until it is accepted.
 * Branch 2 returns a match list; all other branches return q5.z_2.a.
 */
package app.reader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.models.PageMatchBounds;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.galrovel.R;

import java.util.ArrayList;
import java.util.List;

import app.book.sync.ApplyKeyAction;
import app.book.sync.BookDetailUiState;
import app.book.sync.BookDetailViewModel;
import app.browse.LazyItemsContent;
import app.download.MappingLambda;
import app.nav.ChipItemContent;
import app.reader3.ReaderViewModel;
import app.reader3.SearchGroup;
import app.reader3.SearchHit;
import app.reader3.SearchState;
import app.search.IndexedItemLookup;
import app.search.ItemContentFactory;
import app.search.SearchItemMapper;
import app.ui.screens.ContentSlots;
import D.j_2;
import player.BookmarkViewModel;
import player.PlaybackLoader;
import player.PlaybackViewModel;
import player.UiState;

// One single-argument callback per branch, built from the two captured objects.
public final class PdfActionHandler implements E5.c_2 {
    public final int branch;
    /**
     * The captured objects have no fixed type: each branch casts them differently, so a handler
     * built with a mismatched branch number and objects fails with ClassCastException only when b
     * runs.
     */
    public final Object state;
    public final Object context;

    public PdfActionHandler(Object state, int branch, Object context) {
        this.branch = branch;
        this.state = state;
        this.context = context;
    }

    /**
     * Fills the same fields as the first constructor with context and state swapped in the
     * argument list; the boolean is never read.
     */
    public PdfActionHandler(Object context, boolean unused, Object state, int branch) {
        this.branch = branch;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.branch) {
            // Expects obj to be an Integer page index; jumps to it, then writes FALSE into the
            // Boolean holder passed as context.
            case 0:
                ((PageNavigator) this.state).goToPage((Integer) obj);
                ((Y.W_2) this.context).setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 1:
                Context context = (Context) this.context;
                RectsProvider rectsProvider = (RectsProvider) obj;
                F5.k_2.f(rectsProvider, "link");
                // Two link kinds are handled: a RectsTarget jumps to its target page, an
                // ExternalDestination opens its uri, and any other RectsProvider throws N1.d_2.
                if (rectsProvider instanceof RectsTarget) {
                    RectsTarget rectsTarget = (RectsTarget) rectsProvider;
                    ((PageNavigator) this.state).goToPage(rectsTarget.targetPage);
                } else {
                    if (!(rectsProvider instanceof ExternalDestination)) {
                        throw new N1.d_2();
                    }
                    Object openResult;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((ExternalDestination) rectsProvider).uri));
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity be
                        // started from a Context that is not an Activity.
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                        openResult = q5.z_2.a;
                    } catch (Throwable th) {
                        openResult = q5.a.b(th);
                    }
                    Throwable failure = q5.m.a(openResult);
                    if (failure != null && (failure instanceof ActivityNotFoundException)) {
                        Toast.makeText(context, context.getString(R.string.pdf_no_link_app), 0).show();
                    }
                }
                return q5.z_2.a;
            case 2:
                // obj is the page and context the query; the result holds one PdfTextMatch per hit
                // with that hit's bounds, or is r5.t_2.i when the API level is below 35, when
                // N5.j_2.n0 returns true for the query, or when the search throws.
                PdfRenderer.Page page = (PdfRenderer.Page) obj;
                F5.k_2.f(page, "page");
                ((PdfPageCache) this.state).getClass();
                // Text search is only available from API 35; otherwise no matches.
                if (Build.VERSION.SDK_INT >= 35) {
                    String query = (String) this.context;
                    if (!N5.j_2.n0(query)) {
                        Object searchResult;
                        try {
                            List<PageMatchBounds> matches = page.searchText(query);
                            F5.k_2.e(matches, "searchText(...)");
                            ArrayList arrayList = new ArrayList(r5.n_2.F(matches, 10));
                            for (PageMatchBounds pageMatchBounds : matches) {
                                List<RectF> bounds = pageMatchBounds.getBounds();
                                F5.k_2.e(bounds, "getBounds(...)");
                                arrayList.add(new PdfTextMatch(bounds));
                            }
                            searchResult = arrayList;
                        } catch (Throwable th2) {
                            searchResult = q5.a.b(th2);
                        }
                        // A q5.l_2 result marks a caught failure, so it maps to null and the
                        // method falls back to r5.t_2.i.
                        Object found = searchResult instanceof q5.l_2 ? null : searchResult;
                        return found != null ? (List) found : r5.t_2.i;
                    }
                }
                return r5.t_2.i;
            case 3:
                // Registers one item per element of the List in state, keyed by ItemKeyLambda and
                // drawn by ItemContentFactory, which receives the callback held in context.
                j_2 lazyRow = (j_2) obj;
                F5.k_2.f(lazyRow, "$this$LazyRow");
                List list = (List) this.state;
                SearchItemMapper searchItemMapper = new SearchItemMapper(8);
                ui.layout.ItemKeyLambda itemKey = new ui.layout.ItemKeyLambda(searchItemMapper, 6, list);
                lazyRow.v0(list.size(), itemKey, new IndexedItemLookup(2, list), new g0.a(-632812321, new ItemContentFactory(list, (E5.c_2) this.context, 1), true));
                return q5.z_2.a;
            // Ignores obj and removes the Runnable held in context from the callbacks of the
            // state's k field.
            case 4:
                ((R5.d_2) this.state).k.removeCallbacks((Runnable) this.context);
                return q5.z_2.a;
            case 5:
                // obj is the chosen index; requestCounter is bumped and the sleep timer cancelled
                // before the player state is replaced and loading starts.
                int selectedIndex = (Integer) obj;
                BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) this.state;
                PlaybackViewModel playbackViewModel = bookmarkViewModel.playerManager;
                playbackViewModel.requestCounter.incrementAndGet();
                playbackViewModel.cancelSleepTimer();
                while (true) {
                    T5.s0_2 playerState = (T5.s0_2) playbackViewModel.state;
                    Object value = playerState.getValue();
                    // Loops until i returns true for the value just read and its copy; each pass
                    // calls getValue() again, so the copy is built from the most recent value.
                    if (playerState.i(value, UiState.copy((UiState) value, null, null, null, 0.0d, 0.0d, false, false, 0.0f, false, 0, 0, null, false, null, null, 98303))) {
                        break;
                    }
                }
                // Loading runs as PlaybackLoader with the chosen index in the view model's scope,
                // started only after the state update has been accepted.
                Q5.C_2.u(playbackViewModel.scope, null, null, new PlaybackLoader(playbackViewModel, selectedIndex, null), 3);
                c3.B_2.m((c3.B_2) this.context, "player", null, 6);
                return q5.z_2.a;
            case 6:
                ((Z5.c_2) this.context).getClass();
                ((Z5.d_2) this.state).e(null);
                return q5.z_2.a;
            case 7:
                String key = (String) obj;
                F5.k_2.f(key, "it");
                BookDetailViewModel bookDetailViewModel = (BookDetailViewModel) this.state;
                T5.s0_2 uiStateFlow = (T5.s0_2) bookDetailViewModel.mutableUiState;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Same retry pattern as branch 5; the ApplyKeyAction launch and the FALSE
                    // write each happen once, only after i has accepted the update.
                    if (uiStateFlow.i(value, BookDetailUiState.copy((BookDetailUiState) value, false, false, null, null, null, null, null, true, false, 383))) {
                        Q5.C_2.u(androidx.lifecycle.P.k(bookDetailViewModel), null, null, new ApplyKeyAction(bookDetailViewModel, key, null), 3);
                        ((Y.W_2) this.context).setValue(Boolean.FALSE);
                        return q5.z_2.a;
                    }
                }
            case 8:
                String note = (String) obj;
                F5.k_2.f(note, "note");
                // Clears the holder in context before saving; addHighlight receives null first and
                // the note text second.
                Y.W_2 mutableState = (Y.W_2) this.context;
                mutableState.setValue(null);
                ReaderViewModel readerViewModel = (ReaderViewModel) this.state;
                readerViewModel.getClass();
                readerViewModel.addHighlight(null, note);
                return q5.z_2.a;
            case 9:
                j_2 groupedColumn = (j_2) obj;
                F5.k_2.f(groupedColumn, "$this$LazyColumn");
                // A group gets a header item only when N5.j_2.n0 returns false for its label,
                // followed by all its hits; label "Ch 1" with cfi "c5" gives key "h-Ch 1-c5", and
                // a null from r5.l_2.R gives "h-Ch 1-null".
                for (SearchGroup searchGroup : ((SearchState) this.state).groups) {
                    List<SearchHit> hits = (List<SearchHit>) searchGroup.hits;
                    if (!N5.j_2.n0(searchGroup.label)) {
                        SearchHit searchHit = (SearchHit) r5.l_2.R(hits);
                        String firstCfi = searchHit != null ? searchHit.cfi : null;
                        j_2.u0(groupedColumn, "h-" + searchGroup.label + "-" + firstCfi, new g0.a(-1770812535, new ContentSlots(6, searchGroup), true), 2);
                    }
                    groupedColumn.v0(hits.size(), new ui.layout.ItemKeyLambda(new MappingLambda(18), 3, hits), new D.h_2(3, hits), new g0.a(-632812321, new ChipItemContent(hits, (E5.c_2) this.context, 1), true));
                }
                return q5.z_2.a;
            case 10:
                j_2 listColumn = (j_2) obj;
                F5.k_2.f(listColumn, "$this$LazyColumn");
                j_2.w0(listColumn, ((ArrayList) this.state).size(), null, new g0.a(988234160, new LazyItemsContent(3, (E5.c_2) this.context, (ArrayList) this.state), true), 6);
                return q5.z_2.a;
            case 11:
                r0.M_2 layer = (r0.M_2) obj;
                F5.k_2.f(layer, "$this$graphicsLayer");
                // The same float from state goes to both g and h, so the two always receive equal
                // values; the packed value in context is split by q0.c_2.e and q0.c_2.f for n and
                // o.
                Y.Z_2 scale = (Y.Z_2) this.state;
                layer.g(scale.i());
                layer.h(scale.i());
                Y.O0_2 offsetState = (Y.W_2) this.context;
                layer.n(q0.c_2.e(((q0.c_2) offsetState.getValue()).a));
                layer.o(q0.c_2.f(((q0.c_2) offsetState.getValue()).a));
                return q5.z_2.a;
            default:
                long position = ((q0.c_2) obj).a;
                E5.c_2 onChange = (E5.c_2) ((Y.W_2) this.context).getValue();
                // Width is packed into the upper 32 bits of the size value.
                int width = (int) (((e1.j_2) ((Y.W_2) this.state).getValue()).a >> 32);
                // Clamping the width to at least 1 keeps a zero or negative width from dividing by
                // zero; with width 0 the value from q0.c_2.e(position) passes unchanged, with
                // width 400 it is divided by 400.
                onChange.b(q0.c_2.e(position) / (width < 1 ? 1 : width));
                return q5.z_2.a;
        }
    }
}
