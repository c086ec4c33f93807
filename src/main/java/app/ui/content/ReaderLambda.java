/*
 * Packs several unrelated one-argument callbacks into one class: caseIndex picks the body in b,
 * and the three Object fields are cast to whatever that body expects, so each caseIndex must be
 * built with fields of matching types or the casts throw when b runs. The list cases feed a
 * collection into a lazy row or column, other cases turn a chosen library into its folder, fold
 * reader events into the ReaderViewModel2 ui state, or build the reader WebView. Only the default
 * case returns something other than z_2.a.
 */
package app.ui.content;

import C.F0_2;

import app.account.LoginState;
import app.catalog.PagedItemContent;
import app.common.MessageEvent;
import app.downloads.DownloadsController;
import app.downloads.ValueSelector;
import app.lists.ItemTypeSelector;
import app.util.AppUtils;
import app.playback.ChapterRange;
import app.reader.SelectorLambda;
import app.reader2.ActionModeWebView;
import app.reader2.AnnotationSelected;
import app.reader2.AssetWebViewClient;
import app.reader2.AutoCatalog;
import app.reader2.ChaptersLoaded;
import app.reader2.ChapterEntry;
import app.reader2.ErrorCode;
import app.reader2.FitMode;
import app.reader2.Highlight;
import app.reader2.Locator;
import app.reader2.NavArgumentDefaults;
import app.reader2.PageSource;
import app.reader2.PageSpacing;
import app.reader2.ReaderBridge;
import app.reader2.ReaderEvent;
import app.reader2.ReaderJsInterface;
import app.reader2.ReaderMessage;
import app.reader2.ReaderUiState;
import app.reader2.ReaderViewModel2;
import app.reader2.ResetSelection;
import app.reader2.SearchQuery;
import app.reader2.SelectedText;
import app.reader2.TextSelection;
import app.settings.AnnotationRepository;
import app.settings.BookItem;
import app.sync.PagerOptions;

import K.b0_2;

import V.Z_2;

import V5.q0_2;

import Y.W_2;

import android.content.Context;
import android.view.ViewGroup;

import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.LibraryFolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import s5.z_2;

public final class ReaderLambda implements G5.c_2 {
    /**
     * Chooses the switch branch in b; values 0 to 8 have their own bodies and any other value
     * falls through to the WebView-building default.
     */
    public final int caseIndex;
    public final Object state;
    public final Object callback;
    public final Object scope;

    /**
     * Takes callback as a G5.c_2 and scope third; the other constructor swaps the order of scope
     * and callback, so a caller must match the argument order to the constructor it picks.
     */
    public ReaderLambda(Object state, G5.c_2 callback, Object scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Same fields as the constructor above with scope and callback in the other order; which field
     * a case reads is fixed by b, not by the constructor used.
     */
    public ReaderLambda(Object state, Object scope, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object b(Object it) {
        switch (this.caseIndex) {
            case 0: {
                D.j_2 lazyGrid = (D.j_2) it;
                H5.k_2.f(lazyGrid, "$this$LazyRow");
                // Cases 0, 1, 3 and 6 follow one pattern: build a key, a content-type object and
                // an item-content object over the same list, then hand the item count and all
                // three to the lazy scope's N or O, so every part indexes the same list.
                SelectorLambda contentType = new SelectorLambda(8);
                ArrayList items = (ArrayList) this.state;
                int size = items.size();
                // Key and content type both close over items, so the list must not change size
                // between this call and the items being laid out.
                F0_2 key = new F0_2(contentType, 18, items);
                BookItem contentType2 = new BookItem(3, items);
                Integer num = (Integer) this.scope;
                G5.c_2 itemCallback = (G5.c_2) this.callback;
                // The Integer from scope and the callback reach each item through this
                // AnnotationRepository; the trailing 2 selects its variant.
                AnnotationRepository itemContent = new AnnotationRepository(items, num, itemCallback, 2);
                lazyGrid.N(size, key, contentType2, new g0.a_2(-632812321, itemContent, true));
                return z_2.a;
            }
            case 1: {
                D.j_2 lazyGrid2 = (D.j_2) it;
                H5.k_2.f(lazyGrid2, "$this$LazyRow");
                SelectorLambda contentType3 = new SelectorLambda(10);
                // Same as case 0, but scope holds PagerOptions instead of an Integer and the key
                // and content type use different selector variants.
                List items2 = (List) this.state;
                int size2 = items2.size();
                F0_2 key2 = new F0_2(contentType3, 20, items2);
                ItemTypeSelector contentType4 = new ItemTypeSelector(3, items2);
                G5.c_2 itemCallback2 = (G5.c_2) this.callback;
                PagerOptions num2 = (PagerOptions) this.scope;
                AnnotationRepository itemContent2 = new AnnotationRepository(items2, itemCallback2, num2, 3);
                lazyGrid2.N(size2, key2, contentType4, new g0.a_2(-632812321, itemContent2, true));
                return z_2.a;
            }
            case 2: {
                b0_2 keyboardScope = (b0_2) it;
                H5.k_2.f(keyboardScope, "$this$KeyboardActions");
                LoginState state = (LoginState) this.state;
                W_2 error = (W_2) this.scope;
                W_2 isLoading = (W_2) this.callback;
                // The scope field is handed over as the error holder and the callback field as the
                // loading holder, so the construction order decides which W_2 receives which role.
                AppUtils.attemptLogin(state, error, isLoading);
                return z_2.a;
            }
            case 3: {
                D.j_2 lazyGrid3 = (D.j_2) it;
                H5.k_2.f(lazyGrid3, "$this$LazyColumn");
                g3.c_2 state2 = (g3.c_2) this.state;
                // The item count comes from state2.c() rather than a list size, and the key is
                // derived from state2 through E6.a_2.N.
                int size3 = state2.c();
                Z_2 key3 = E6.a_2.N(state2, new SelectorLambda(25));
                G5.c_2 itemCallback3 = (G5.c_2) this.callback;
                PagerOptions num3 = (PagerOptions) this.scope;
                PagedItemContent itemContent3 = new PagedItemContent(state2, itemCallback3, num3);
                // Uses the O overload without a separate content-type argument; the trailing 4 is
                // passed through unchanged.
                D.j_2.O(lazyGrid3, size3, key3, new g0.a_2(-456757223, itemContent3, true), 4);
                return z_2.a;
            }
            case 4: {
                // Stores the chosen id, then finds the first Library with that id in the list held
                // by the W_2 in scope and publishes its folder id to callback.
                Integer selectedId = (Integer) it;
                int intValue = selectedId;
                ((W_2) this.state).setValue(selectedId);
                // The library list is read from the W_2 at call time, so the lookup sees whatever
                // list is current when the selection happens.
                Iterator it2 = ((List) ((W_2) this.scope).getValue()).iterator();
                Object found;
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    // The loop stops at the first match, so with duplicate ids only the earliest
                    // library counts; with no match found stays null.
                    if (((Library) found).id == intValue) {
                        break;
                    }
                }
                // Stays null when no library matches, when that library has no folders list, or
                // when t5.m.W returns null; for example selecting id 7 with no library 7 writes
                // null to callback, clearing any earlier folder.
                Integer folderId = null;
                Library library = (Library) found;
                if (library != null) {
                    List t = library.folders;
                    if (t != null) {
                        LibraryFolder lib = (LibraryFolder) t5.m.W(t);
                        if (lib != null) {
                            folderId = lib.id;
                        }
                    }
                }
                ((W_2) this.callback).setValue(folderId);
                return z_2.a;
            }
            case 5: {
                // Mirror of case 4 with the roles of state and scope swapped: the list is read
                // directly from state and the chosen id goes to the W_2 in scope.
                Integer selectedId2 = (Integer) it;
                int intValue2 = selectedId2;
                ((W_2) this.scope).setValue(selectedId2);
                Iterator it3 = ((List) this.state).iterator();
                Object found2;
                while (true) {
                    if (!it3.hasNext()) {
                        found2 = null;
                        break;
                    }
                    found2 = it3.next();
                    if (((Library) found2).id == intValue2) {
                        break;
                    }
                }
                Integer folderId2 = null;
                Library library2 = (Library) found2;
                if (library2 != null) {
                    List t2 = library2.folders;
                    if (t2 != null) {
                        LibraryFolder lib2 = (LibraryFolder) t5.m.W(t2);
                        if (lib2 != null) {
                            folderId2 = lib2.id;
                        }
                    }
                }
                ((W_2) this.callback).setValue(folderId2);
                return z_2.a;
            }
            case 6: {
                D.j_2 lazyGrid4 = (D.j_2) it;
                H5.k_2.f(lazyGrid4, "$this$LazyColumn");
                List objects = (List) ((W_2) this.state).getValue();
                ValueSelector value = new ValueSelector(2);
                int size4 = objects.size();
                Z_2 key4 = new Z_2(value, 16, objects);
                ItemTypeSelector contentType5 = new ItemTypeSelector(4, objects);
                DownloadsController item = (DownloadsController) this.scope;
                G5.c_2 itemCallback4 = (G5.c_2) this.callback;
                AnnotationRepository itemContent4 = new AnnotationRepository(objects, itemCallback4, item, 5);
                lazyGrid4.N(size4, key4, contentType5, new g0.a_2(-632812321, itemContent4, true));
                return z_2.a;
            }
            case 7: {
                Float newValue = (Float) it;
                // The getClass call makes a null newValue throw here, before any state is touched.
                newValue.getClass();
                W_2 mutableState = (W_2) this.scope;
                // The ChapterRange from state is written to callback only while the W_2 in scope
                // still holds null, that is on the first value after a reset; later changes update
                // only the float.
                if (((Float) mutableState.getValue()) == null) {
                    ((W_2) this.callback).setValue((ChapterRange) this.state);
                }
                mutableState.setValue(newValue);
                return z_2.a;
            }
            case 8: {
                ReaderEvent readerEvent = (ReaderEvent) it;
                // AutoCatalog only raises the flag in callback; every other event updates the
                // uiState flow of the ReaderViewModel2 held in state.
                if (readerEvent instanceof AutoCatalog) {
                    ((W_2) this.callback).setValue(Boolean.TRUE);
                } else {
                    boolean chaptersLoaded = readerEvent instanceof ChaptersLoaded;
                    ReaderViewModel2 viewModel = (ReaderViewModel2) this.state;
                    q0_2 stateFlow = viewModel.uiState;
                    // Every state update below is retried until the compare-and-set succeeds.
                    if (chaptersLoaded) {
                        ChaptersLoaded loaded = (ChaptersLoaded) readerEvent;
                        List chapters = loaded.chapters;
                        Object current;
                        ReaderUiState uiState;
                        String title;
                        // Keeps an existing chapter title and falls back to the title carried by
                        // the event only when none is set, then stores the new chapter list with
                        // the boolean argument true.
                        do {
                            current = stateFlow.getValue();
                            uiState = (ReaderUiState) current;
                            title = uiState.chapterTitle;
                            if (title == null) {
                                title = loaded.title;
                            }
                        } while (!stateFlow.j(current,
                                ReaderUiState.copy(uiState, null, null, null, null, chapters, title, 0, true, false,
                                null, null, null, null, null, 32415)));
                    } else if (readerEvent instanceof ErrorCode) {
                        ErrorCode progressEvent = (ErrorCode) readerEvent;
                        String bookId = progressEvent.fileId;
                        Object current;
                        ReaderUiState uiState;
                        String chapter;
                        int percent;
                        Double ratio;
                        // The event's chapter title wins over the stored one, and the percentage
                        // is J5.a_2.Y of progress times 100 when progress is present; for example
                        // 0.42 gives J5.a_2.Y(42.0), while a null progress keeps the stored
                        // percentage.
                        do {
                            current = stateFlow.getValue();
                            uiState = (ReaderUiState) current;
                            chapter = progressEvent.chapterTitle;
                            if (chapter == null) {
                                chapter = uiState.chapterTitle;
                            }
                            ratio = progressEvent.progress;
                            percent = ratio != null ? J5.a_2.Y(ratio.doubleValue() * 100) : uiState.progressPercent;
                        } while (!stateFlow.j(current,
                                ReaderUiState.copy(uiState, null, null, null, null, null, chapter, percent, false,
                                false, null, null, null, null, null, 32575)));
                        // A null fileId leaves the view model's previous fileId in place.
                        if (bookId != null) {
                            viewModel.fileId = bookId;
                        }
                        // Both the id and the ratio are required before a pending session is
                        // recorded or a sessions update is sent.
                        if (bookId != null && ratio != null) {
                            double progress = ratio;
                            double factor = 100;
                            Double percentValue = progress * factor;
                            // Stores the percentage, not the raw ratio, so 0.42 is recorded as
                            // 42.0.
                            viewModel.pendingSession = new s5.j_2(bookId, percentValue);
                            // Close the running session at most every two seconds.
                            if (System.currentTimeMillis() - viewModel.lastSyncMillis >= 2000L) {
                                viewModel.endReadingSession();
                            }
                            double percentRaw = ratio * factor;
                            // Runs on every progress event with both values present, whether or
                            // not the session was closed above.
                            viewModel.sessions.g(percentRaw);
                        }
                    } else if (readerEvent instanceof NavArgumentDefaults) {
                        String msg = ((NavArgumentDefaults) readerEvent).message;
                        Object value;
                        // The loop body is empty because getValue and j already sit inside the
                        // condition; the message is wrapped in a new MessageEvent on each attempt.
                        while (!stateFlow.j(value = stateFlow.getValue(),
                                ReaderUiState.copy((ReaderUiState) value, new MessageEvent(msg), null, null, null, null,
                                null, 0, false, false, null, null, null, null, null, 32765))) {
                        }
                    } else if (readerEvent instanceof ReaderMessage) {
                        ((G5.c_2) ((W_2) this.scope).getValue()).b(((ReaderMessage) readerEvent).message);
                    } else if (readerEvent instanceof PageSource) {
                        PageSource pageSource = (PageSource) readerEvent;
                        String chapterId = pageSource.chapterId;
                        Object matches = pageSource.matches;
                        Object current;
                        ReaderUiState uiState;
                        do {
                            current = stateFlow.getValue();
                            uiState = (ReaderUiState) current;
                            SearchQuery search = uiState.search;
                            // With no active search the state is written back unchanged, so
                            // matches arriving after a search ends are dropped; otherwise the
                            // chapter's matches are added through t5.m.h0 and the count grows by
                            // their number, for example 3 new matches on a count of 5 give 8.
                            if (search != null) {
                                uiState = ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false,
                                        false, null, null,
                                        SearchQuery.copy(search, 0.0,
                                        t5.m.h0(new ChapterEntry(chapterId, (List) matches), search.results),
                                        ((List) matches).size() + search.resultCount, false, 103), null, null, 28671);
                            }
                        } while (!stateFlow.j(current, uiState));
                    } else if (readerEvent instanceof FitMode) {
                        double scale = ((FitMode) readerEvent).value;
                        Object current;
                        ReaderUiState uiState;
                        do {
                            current = stateFlow.getValue();
                            uiState = (ReaderUiState) current;
                            SearchQuery search = uiState.search;
                            // Only an active search takes the new scale; with no search the event
                            // has no effect.
                            if (search != null) {
                                uiState = ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false,
                                        false, null, null, SearchQuery.copy(search, scale, null, 0, false, 123), null,
                                        null, 28671);
                            }
                        } while (!stateFlow.j(current, uiState));
                    } else if (readerEvent instanceof PageSpacing) {
                        PageSpacing spacing = (PageSpacing) readerEvent;
                        int pages = spacing.count;
                        Object current;
                        ReaderUiState uiState;
                        do {
                            current = stateFlow.getValue();
                            uiState = (ReaderUiState) current;
                            SearchQuery search = uiState.search;
                            // Records the page count and the finished flag of the event on the
                            // active search and sets the first copy argument to 1.0.
                            if (search != null) {
                                uiState = ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false,
                                        false, null, null,
                                        SearchQuery.copy(search, 1.0, null, pages, spacing.finished, 9), null, null,
                                        28671);
                            }
                        } while (!stateFlow.j(current, uiState));
                    } else if (readerEvent instanceof Highlight) {
                        Highlight highlight = (Highlight) readerEvent;
                        String id2 = highlight.id;
                        String text2 = highlight.text;
                        // A highlight without text is ignored, leaving any current selection as it
                        // is.
                        if (text2 != null) {
                            Object current;
                            ReaderUiState uiState;
                            SelectedText selectedText;
                            Locator position;
                            do {
                                current = stateFlow.getValue();
                                uiState = (ReaderUiState) current;
                                selectedText = new SelectedText(id2, text2);
                                position = highlight.position;
                            } while (!stateFlow.j(current,
                                    ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false, false,
                                    null, null, null, new TextSelection(position, selectedText, null, 4), null,
                                    24575)));
                        }
                    } else if (!H5.k_2.a(readerEvent, ResetSelection.INSTANCE)) {
                        if (readerEvent instanceof AnnotationSelected) {
                            AnnotationSelected selected = (AnnotationSelected) readerEvent;
                            String key = selected.key;
                            // The annotation list is read once, before the update loop, so the
                            // lookup uses the annotations present when the event arrived.
                            Iterator annotations = ((ReaderUiState) stateFlow.getValue()).annotations.iterator();
                            Object found;
                            while (true) {
                                if (!annotations.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = annotations.next();
                                // The first annotation whose key equals the event key is used;
                                // with no match the event changes nothing.
                                if (H5.k_2.a(((BookAnnotation) found).key, key)) {
                                    break;
                                }
                            }
                            BookAnnotation bookAnnotation = (BookAnnotation) found;
                            if (bookAnnotation != null) {
                                Object current;
                                ReaderUiState uiState;
                                Integer annotationId;
                                Locator position;
                                do {
                                    current = stateFlow.getValue();
                                    uiState = (ReaderUiState) current;
                                    annotationId = bookAnnotation.id;
                                    position = selected.position;
                                } while (!stateFlow.j(current,
                                        ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false,
                                        false, null, null, null, new TextSelection(position, null, annotationId, 2),
                                        null, 24575)));
                            }
                        } else {
                            // Any event type not handled above throws, so a new ReaderEvent
                            // subtype needs its own branch here.
                            throw new N1.d_2();
                        }
                    } else {
                        // Clear the selection unless it belongs to an existing annotation.
                        Object current;
                        ReaderUiState uiState;
                        do {
                            current = stateFlow.getValue();
                            uiState = (ReaderUiState) current;
                            TextSelection selection = uiState.selection;
                            // A null selection also counts as having no annotation id, so it is
                            // written back cleared.
                            if ((selection != null ? selection.annotationId : null) == null) {
                                uiState = ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false,
                                        false, null, null, null, null, null, 24575);
                            }
                        } while (!stateFlow.j(current, uiState));
                    }
                }
                return z_2.a;
            }
            default: {
                // Builds a full-size WebView for the reader page, routes its asset requests
                // through the loader and registers it on the bridge before the first load.
                ReaderBridge bridge = (ReaderBridge) this.state;
                Set set = (Set) this.scope;
                G5.a_2 onReady = (G5.a_2) this.callback;
                Context context = (Context) it;
                H5.k_2.f(context, "context");
                // Serve the bundled reader assets through the WebView asset loader.
                ArrayList arrayList = new ArrayList<u1.b_2>();
                final w3.a_2 assetsHandler = new w3.a_2(context);
                // Requests under the "/assets/" path are answered by the handler built from
                // context.
                arrayList.add(new u1.b_2("/assets/", assetsHandler));
                ArrayList arrayList2 = new ArrayList<w3.b_2>();
                // Turns each path and handler pair from the first list into a w3.b_2 for the
                // loader; there is only one pair, so one entry results.
                for (u1.b_2 pathHandler : (ArrayList<u1.b_2>) arrayList) {
                    arrayList2.add(new w3.b_2((String) pathHandler.a, (w3.a_2) pathHandler.b));
                }
                D3.n_2 assetLoader = new D3.n_2(arrayList2);
                ActionModeWebView actionModeWebView = new ActionModeWebView(context);
                // Both dimensions are set to ViewGroup.LayoutParams.MATCH_PARENT, so the view
                // fills its parent.
                actionModeWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // JavaScript must be on for the page's scripts to run and reach the interface
                // added below.
                actionModeWebView.getSettings().setJavaScriptEnabled(true);
                actionModeWebView.getSettings().setDomStorageEnabled(true);
                actionModeWebView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                actionModeWebView.setVerticalScrollBarEnabled(false);
                actionModeWebView.setHorizontalScrollBarEnabled(false);
                // The client gets the bridge, the set from scope, the ready callback and the asset
                // loader, so page loading is tied to all four.
                actionModeWebView.setWebViewClient(new AssetWebViewClient(bridge, set, onReady, assetLoader));
                // Page scripts reach this interface under the name AndroidReaderBridge.
                actionModeWebView.addJavascriptInterface(new ReaderJsInterface(bridge, actionModeWebView), "AndroidReaderBridge");
                // Set before loadUrl, so the bridge already holds this view when loading starts.
                bridge.webView = actionModeWebView;
                actionModeWebView.loadUrl("https://appassets.androidplatform.net/assets/reader/index.html");
                return actionModeWebView;
            }
        }
    }
}
