/*
 * Packs ten unrelated one-argument callbacks into one Function1, chosen by the variant field. They
 * are lazy row and column item builders, keyboard actions that submit sign-in or server details,
 * two library pickers that reset the folder choice, a slider listener that remembers its starting
 * value, and a reader-event handler that folds web-reader events into the view model's uiState
 * flow. The three Object fields hold whatever each variant needs and are cast on every call. The
 * constructor arguments must therefore match the variant's casts, or invoke throws
 * ClassCastException. Every branch returns Unit.
 */
package app.ui.bookcard;

import androidx.compose.foundation.lazy.LazyListScope;

import app.audiobook.ApiUrls;

import app.download.DownloadViewModel;
import app.download.MappingLambda;

import app.reader2.AuthViewModel;
import app.reader2.ScreensKt;
import app.reader2.PreferenceKeys;
import app.reader2.SignInScreens;

import app.reader3.AnnotationTap;
import app.reader3.DismissToolbar;
import app.reader3.ErrorEvent;
import app.reader3.LoadedEvent;
import app.reader3.PendingSelection;
import app.reader3.ReaderEvent;
import app.reader3.ReaderViewModel;
import app.reader3.ReadyEvent;
import app.reader3.RelocateEvent;
import app.reader3.SearchDone;
import app.reader3.SearchGroup;
import app.reader3.SearchProgress;
import app.reader3.SearchResults;
import app.reader3.SearchState;
import app.reader3.Selection;
import app.reader3.Tap;
import app.reader3.ToolbarTarget;
import app.reader3.UiState;
import app.reader3.ViewportRect;

import app.search.IndexedItemLookup;
import app.search.SearchItemMapper;


import ui.authors.AuthorListLambda;
import app.ui.home.DetailSlots;
import app.ui.home.ListItemsDrawer;
import app.ui.keyboard.PdfViewerScreen;

import app.util.CollectionJoiner;
import app.util.CoroutineUtils;

import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.LibraryFolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import paging.PagingState;

import runtime.MutableState;
import runtime.internal.ComposableLambdaImpl;

import ui.layout.ItemKeyLambda;

public final class ChipActionHandler implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 8 have their own cases, and any other value falls
     * to the reader-event handler.
     */
    public final int variant;
    /**
     * Per-variant payload. For example, variant 0 reads it as the item list, variant 5 as the
     * selected-library state and the default branch as the ReaderViewModel.
     */
    public final Object first;
    /**
     * In every variant this is read either as a Function1 callback or as a MutableState to write
     * into.
     */
    public final Object third;
    public final Object second;

    /**
     * This overload takes the third payload typed as Function1 in the second position. It still
     * lands in the Object field third, so both constructors feed the same casts in invoke.
     */
    public ChipActionHandler(Object obj, Function1 function1, Object obj2, int variant) {
        this.variant = variant;
        this.first = obj;
        this.third = function1;
        this.second = obj2;
    }

    /**
     * General overload. Its parameters are in first, second, third order, while the other
     * constructor takes the third payload second.
     */
    public ChipActionHandler(Object obj, Object obj2, Object obj3, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    // Builds a LazyRow over the ArrayList in first. Keys come from ItemKeyLambda
                    // over that list and content types from ListItemsDrawer. Each item is drawn by
                    // DetailSlots with the selected Integer from second and the callback from
                    // third.
                    LazyListScope scope = (LazyListScope) o;
                    // The receiver scope must be non-null, or the check throws before any item is
                    // added.
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    SearchItemMapper mapper = new SearchItemMapper(7);
                    ArrayList items = (ArrayList) this.first;
                    int size = items.size();
                    ItemKeyLambda keys = new ItemKeyLambda(mapper, 5, items);
                    ListItemsDrawer contentTypes = new ListItemsDrawer(2, items);
                    Integer selected = (Integer) this.second;
                    Function1 callback = (Function1) third;
                    DetailSlots itemContent = new DetailSlots(items, selected, callback, 2);
                    scope.items(size, keys, contentTypes, new ComposableLambdaImpl(-632812321, itemContent, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Same shape as variant 0, but over any List. Each row receives the ApiUrls
                    // from second instead of a selected id.
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    SearchItemMapper mapper = new SearchItemMapper(9);
                    List items = (List) this.first;
                    int size = items.size();
                    ItemKeyLambda keys = new ItemKeyLambda(mapper, 7, items);
                    IndexedItemLookup contentTypes = new IndexedItemLookup(3, items);
                    Function1 callback = (Function1) third;
                    ApiUrls urls = (ApiUrls) this.second;
                    DetailSlots itemContent = new DetailSlots(items, callback, urls, 3);
                    scope.items(size, keys, contentTypes, new ComposableLambdaImpl(-632812321, itemContent, true));
                    return Unit.INSTANCE;
                }
            case 2:
                // Keyboard action. The receiver is only null-checked, and the submission uses the
                // preference keys and the two states captured at construction.
                Intrinsics.checkNotNullParameter((PdfViewerScreen) o, "$this$KeyboardActions");
                SignInScreens.submitCredentials((PreferenceKeys) this.first, (MutableState) this.second, (MutableState) third);
                return Unit.INSTANCE;
            case 3:
                // Same pattern, delegating to connectToServer with the auth view model, a
                // Function0 and one state.
                Intrinsics.checkNotNullParameter((PdfViewerScreen) o, "$this$KeyboardActions");
                ScreensKt.connectToServer((AuthViewModel) this.first, (Function0) this.second, (MutableState) third);
                return Unit.INSTANCE;
            case 4:
                {
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // Paged column. The item count is read from the paging state when the list
                    // content is built.
                    PagingState pagingState = (PagingState) this.first;
                    int count = pagingState.getItemCount();
                    Function1 keys = android.support.v4.media.session.b_2.F(pagingState, new SearchItemMapper(23));
                    Function1 callback = (Function1) third;
                    ApiUrls urls = (ApiUrls) this.second;
                    // The paging state and callback are cast to the parameter types
                    // AuthorListLambda takes, which succeeds only if the runtime objects have
                    // those types.
                    AuthorListLambda itemContent = new AuthorListLambda((f3.c_2) (Object) pagingState, (E5.c_2) callback, urls);
                    // Uses the defaulted items overload, so no content-type function is supplied
                    // here, unlike variants 0, 1 and 7.
                    LazyListScope.items$default(scope, count, keys, new ComposableLambdaImpl(-456757223, itemContent, true), 4);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The input is the chosen library id. Unboxing it into intValue throws
                    // NullPointerException if null is passed, and that happens before any state is
                    // written.
                    Integer libraryId = (Integer) o;
                    int intValue = libraryId;
                    ((MutableState) this.first).setValue(libraryId);
                    // Linear search of the list held by the second state for the first library
                    // whose id equals the chosen one. Candidate ends as null when none matches.
                    Iterator iterator = ((List) ((MutableState) this.second).getValue()).iterator();
                    Integer folderId;
                    Object candidate;
                    // folderId is reset to null on every pass, so it is null whether the loop ends
                    // by break or by a match.
                    do {
                        boolean hasNext = iterator.hasNext();
                        folderId = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((Library) candidate).id != intValue);
                    // The folder state becomes the first folder's id. It becomes null when no
                    // library matched, when its folders list is null, or when firstOrNull yields
                    // null. For example, library 3 with folders 12 and 15 sets 12.
                    Library library = (Library) candidate;
                    if (library != null) {
                        List folders = library.folders;
                        if (folders != null) {
                            LibraryFolder folder = (LibraryFolder) CollectionJoiner.firstOrNull(folders);
                            if (folder != null) {
                                folderId = folder.id;
                            }
                        }
                    }
                    ((MutableState) third).setValue(folderId);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Same as variant 5, except the library list is a plain List in first and the
                    // selected-id state is second.
                    Integer libraryId = (Integer) o;
                    int intValue = libraryId;
                    ((MutableState) this.second).setValue(libraryId);
                    Iterator iterator = ((List) this.first).iterator();
                    Integer folderId;
                    Object candidate;
                    do {
                        boolean hasNext = iterator.hasNext();
                        folderId = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((Library) candidate).id != intValue);
                    Library library = (Library) candidate;
                    if (library != null) {
                        List folders = library.folders;
                        if (folders != null) {
                            LibraryFolder folder = (LibraryFolder) CollectionJoiner.firstOrNull(folders);
                            if (folder != null) {
                                folderId = folder.id;
                            }
                        }
                    }
                    ((MutableState) third).setValue(folderId);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Column over the list currently held by the first state. Keys come from
                    // MappingLambda through ItemKeyLambda, and each row gets the callback and the
                    // DownloadViewModel.
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    List value = (List) ((MutableState) this.first).getValue();
                    MappingLambda mapping = new MappingLambda(0);
                    int size = value.size();
                    ItemKeyLambda keys = new ItemKeyLambda(mapping, 16, value);
                    IndexedItemLookup contentTypes = new IndexedItemLookup(4, value);
                    DownloadViewModel viewModel = (DownloadViewModel) this.second;
                    Function1 callback = (Function1) third;
                    DetailSlots itemContent = new DetailSlots(value, callback, viewModel, 5);
                    scope.items(size, keys, contentTypes, new ComposableLambdaImpl(-632812321, itemContent, true));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Slider change. f.getClass() throws NullPointerException on a null value
                    // before any state is touched.
                    Float f = (Float) o;
                    f.getClass();
                    // The second state holds the live value, and the third receives first only
                    // while the live value is still null. For example, starting at 0.5, a move to
                    // 0.7 stores 0.5 in third and 0.7 in second, and later moves update only
                    // second.
                    MutableState valueState = (MutableState) this.second;
                    // Remember the starting value when the first change arrives
                    if ((Float) valueState.getValue() == null) {
                        ((MutableState) third).setValue((Float) this.first);
                    }
                    valueState.setValue(f);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // ReaderEvent dispatch. ReadyEvent only sets the third state to true. Every
                    // other handled event updates the view model's uiState through compareAndSet
                    // loops that reread the current state, build a copy and retry if another
                    // writer changed the flow in between.
                    ReaderEvent event = (ReaderEvent) o;
                    if (event instanceof ReadyEvent) {
                        Boolean ready = Boolean.TRUE;
                        ((MutableState) third).setValue(ready);
                    } else {
                        boolean isLoaded = event instanceof LoadedEvent;
                        ReaderViewModel viewModel = (ReaderViewModel) this.first;
                        MutableStateFlow uiState = viewModel.uiState;
                        if (isLoaded) {
                            // Installs the table of contents and keeps any chapter title already
                            // shown, using the loaded title only when none is set.
                            LoadedEvent loaded = (LoadedEvent) event;
                            List toc = loaded.toc;
                            Object current;
                            UiState state;
                            String chapterTitle;
                            do {
                                Object value;
                                current = value = uiState.getValue();
                                state = (UiState) value;
                                chapterTitle = state.chapterTitle;
                                if (chapterTitle == null) {
                                    chapterTitle = loaded.title;
                                }
                            } while (!uiState.compareAndSet(current,
                                    UiState.copy$default(state, null, null, null, null, toc, chapterTitle, 0, false, null, null, null,
                                    null, null, 32415)));
                        } else if (event instanceof RelocateEvent) {
                            RelocateEvent relocate = (RelocateEvent) event;
                            String location = relocate.cfi;
                            Object current;
                            UiState state;
                            String chapterTitle;
                            int percentage;
                            Double fraction;
                            do {
                                Object value;
                                current = value = uiState.getValue();
                                state = (UiState) value;
                                // Prefers the event's chapter title and falls back to the one
                                // already in the state.
                                chapterTitle = relocate.chapterTitle;
                                if (chapterTitle == null) {
                                    chapterTitle = state.chapterTitle;
                                }
                                fraction = relocate.fraction;
                                // The percentage is fraction times 100, rounded; for example,
                                // 0.4237 becomes 42. Without a fraction the old percentage is
                                // kept.
                                percentage = fraction != null ? CoroutineUtils.roundToInt(fraction.doubleValue() * 100) : state.percentage;
                            } while (!uiState.compareAndSet(current,
                                    UiState.copy$default(state, null, null, null, null, null, chapterTitle, percentage, false, null,
                                    null, null, null, null, 32575)));
                            // The last position is updated even when the event carries no
                            // fraction.
                            if (location != null) {
                                viewModel.lastPosition = location;
                            }
                            // Progress is recorded, saved and reported only when both the location
                            // and the fraction are present.
                            if (location != null && fraction != null) {
                                double doubleValue = fraction;
                                double hundred = 100;
                                Double percent = doubleValue * hundred;
                                // pendingProgress is set before the time check, so the newest
                                // position and percent are recorded even when the check below
                                // skips the save.
                                viewModel.pendingProgress = new Pair(location, percent);
                                // Save only when at least 2000 ms have passed since lastSavedAt
                                if (System.currentTimeMillis() - viewModel.lastSavedAt >= 2000L) {
                                    viewModel.saveProgress();
                                }
                                // The sink receives the unrounded percent, for example 42.37,
                                // while the UI state holds the rounded 42.
                                double scaled = fraction * hundred;
                                viewModel.progressSink.accept(scaled);
                            }
                        } else if (event instanceof ErrorEvent) {
                            String message = ((ErrorEvent) event).message;
                            Object value;
                            // The empty loop body retries until compareAndSet succeeds. The error
                            // message is wrapped in a PdfError.Message.
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    UiState.copy$default((UiState) value, new pdf.PdfError.Message(message), null, null, null, null, null, 0,
                                    false, null, null, null, null, null, 32765))) {}
                        } else if (event instanceof Tap) {
                            ((Function1) ((MutableState) this.second).getValue()).invoke(((Tap) event).x);
                        } else if (event instanceof SearchResults) {
                            // Adds a group built from the label and hits through
                            // CollectionJoiner.plus, and raises the total by the hit count; for
                            // example, a total of 5 with 3 new hits becomes 8. With no active
                            // search the state is left as is, and compareAndSet stores the same
                            // value.
                            SearchResults results = (SearchResults) event;
                            String label = results.label;
                            Object hits = results.hits;
                            Object current;
                            UiState state;
                            do {
                                Object value;
                                current = value = uiState.getValue();
                                state = (UiState) value;
                                SearchState search = state.search;
                                if (search != null) {
                                    state = UiState.copy$default(state, null, null, null, null, null, null, 0, false, null, null,
                                            SearchState.copy$default(search, 0.0,
                                            (ArrayList) CollectionJoiner.plus(new SearchGroup(label, (List) hits), search.groups),
                                            ((List) hits).size() + search.total, false, 103), null, null, 28671);
                                }
                            } while (!uiState.compareAndSet(current, state));
                        } else if (event instanceof SearchProgress) {
                            // Only the progress of an active search changes. With no search the
                            // state is written back unchanged.
                            double progress = ((SearchProgress) event).progress;
                            Object current;
                            UiState state;
                            do {
                                Object value;
                                current = value = uiState.getValue();
                                state = (UiState) value;
                                SearchState search = state.search;
                                if (search != null) {
                                    state = UiState.copy$default(state, null, null, null, null, null, null, 0, false, null, null,
                                            SearchState.copy$default(search, progress, null, 0, false, 123), null, null, 28671);
                                }
                            } while (!uiState.compareAndSet(current, state));
                        } else if (event instanceof SearchDone) {
                            // Marks the search finished: progress becomes 1.0, the total is
                            // replaced by the event's total, and the capped flag is copied from
                            // the event.
                            SearchDone done = (SearchDone) event;
                            int total = done.total;
                            Object current;
                            UiState state;
                            do {
                                Object value;
                                current = value = uiState.getValue();
                                state = (UiState) value;
                                SearchState search = state.search;
                                if (search != null) {
                                    state = UiState.copy$default(state, null, null, null, null, null, null, 0, false, null, null,
                                            SearchState.copy$default(search, 1.0, null, total, done.capped, 9), null, null, 28671);
                                }
                            } while (!uiState.compareAndSet(current, state));
                        } else if (event instanceof Selection) {
                            // Opens the toolbar at the selection's rect with a pending selection
                            // of text and cfi. Selections without a cfi change nothing.
                            Selection selection = (Selection) event;
                            String text = selection.text;
                            String cfi = selection.cfi;
                            if (cfi != null) {
                                Object current;
                                UiState state;
                                PendingSelection pending;
                                ViewportRect rect;
                                do {
                                    Object value;
                                    current = value = uiState.getValue();
                                    state = (UiState) value;
                                    pending = new PendingSelection(text, cfi);
                                    rect = selection.rect;
                                } while (!uiState.compareAndSet(current,
                                        UiState.copy$default(state, null, null, null, null, null, null, 0, false, null, null, null,
                                        new ToolbarTarget(rect, pending, null, 4), null, 24575)));
                            }
                        } else if (!Intrinsics.areEqual(event, DismissToolbar.INSTANCE)) {
                            // Any event not matched above that is also not an AnnotationTap throws
                            // NoWhenBranchMatchedException.
                            if (!(event instanceof AnnotationTap)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Finds the annotation whose cfi equals the tapped one, reading the
                            // annotation list once, outside the update loop. If none matches
                            // nothing changes; otherwise the toolbar opens at the tap rect for
                            // that annotation's id.
                            AnnotationTap tap = (AnnotationTap) event;
                            String cfi = tap.cfi;
                            Iterator iterator = ((UiState) uiState.getValue()).annotations.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((BookAnnotation) candidate).cfi, cfi));
                            BookAnnotation annotation = (BookAnnotation) candidate;
                            if (annotation != null) {
                                Object current;
                                UiState state;
                                Integer annotationId;
                                ViewportRect rect;
                                do {
                                    Object value;
                                    current = value = uiState.getValue();
                                    state = (UiState) value;
                                    annotationId = annotation.id;
                                    rect = tap.rect;
                                } while (!uiState.compareAndSet(current,
                                        UiState.copy$default(state, null, null, null, null, null, null, 0, false, null, null, null,
                                        new ToolbarTarget(rect, null, annotationId, 2), null, 24575)));
                            }
                        } else {
                            // DismissToolbar lands here and uses the same retry loop, writing the
                            // state back unchanged when the toolbar is kept.
                            Object current;
                            UiState state;
                            do {
                                Object value;
                                current = value = uiState.getValue();
                                state = (UiState) value;
                                ToolbarTarget toolbar = state.toolbar;
                                // Keep the toolbar while it belongs to an existing annotation
                                if ((toolbar != null ? toolbar.annotationId : null) == null) {
                                    state = UiState.copy$default(state, null, null, null, null, null, null, 0, false, null, null, null,
                                            null, null, 24575);
                                }
                            } while (!uiState.compareAndSet(current, state));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
