/*
 * No-argument action that dispatches on kind over two untyped fields, state and target, each cast
 * to the types its branch needs. Most branches set a Y.W_2 value, forward a value to a callback,
 * or pass a new job object together with the view model's androidx.lifecycle.P.k value to
 * Q5.C_2.u. Kinds 4, 5, 11 and 12 return a computed value and all others return q5.z_2.a; kind
 * numbers above 20 fall into the default branch.
 */
package app.reader;

import app.ixdera.detail.CollectionSource;
import ixdera.PageLoadTask;
import app.ixdera.detail.SelectionState;
import app.ixdera.detail.StatusTab;

import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookAuthorRef;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.ReadingGoalWidget;

import library.filters.BookFilters;
import library.filters.LibrarySort;

import home.ConfirmActionJob;
import app.settings.SettingsViewModel;
import home.PlaybackModeJob;
import home.ThemeModeJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import pages.ToggleSettingJob;
import paging2.PageLoader;
import app.playback.ProgressBarMode;
import app.reader3.BookmarkLoadJob;
import app.reader3.DeleteHighlightCoroutine;
import app.reader3.FlatTocItem;
import app.reader3.ReaderBridge;
import app.reader3.ReaderViewModel;
import app.reader3.UiState;
import app.book.sync.ReadingStatus;
import app.storage.ThemeMode;

public final class ViewModelActions implements E5.a {
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * Always yields kind 13; the three-argument form takes kind between state and target.
     */
    public ViewModelActions(Y.W_2 target, Y.W_2 state) {
        this.kind = 13;
        this.target = target;
        this.state = state;
    }

    public ViewModelActions(Object state, int kind, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ((Y.W_2) this.target).setValue(Boolean.FALSE);
                PageNavigator pageNavigator = (PageNavigator) this.state;
                // A pending job, when present, gets d(null) before the state update; uiState is
                // then read again and copied with 511 until uiState.i accepts the pair.
                Q5.m0_2 job = (Q5.m0_2) pageNavigator.pendingJob;
                if (job != null) {
                    job.d(null);
                }
                T5.s0_2 navigatorState;
                Object navigatorValue;
                do {
                    navigatorState = (T5.s0_2) pageNavigator.uiState;
                } while (!navigatorState.i(navigatorValue = navigatorState.getValue(), app.reader.UiState.copy((app.reader.UiState) navigatorValue, null, null, null, 0, 0, 0, null, null, 511)));
                break;
            case 1:
                SettingsViewModel homeViewModel = (SettingsViewModel) this.state;
                ThemeMode mode = (ThemeMode) this.target;
                F5.k_2.f(mode, "mode");
                // The chosen mode goes into a ThemeModeJob passed to Q5.C_2.u with the view
                // model's androidx.lifecycle.P.k value; kind 2 does the same with a
                // PlaybackModeJob.
                Q5.C_2.u(androidx.lifecycle.P.k(homeViewModel), null, null, new ThemeModeJob(homeViewModel, mode, null), 3);
                break;
            case 2:
                SettingsViewModel homeViewModel2 = (SettingsViewModel) this.state;
                ProgressBarMode mode2 = (ProgressBarMode) this.target;
                F5.k_2.f(mode2, "mode");
                Q5.C_2.u(androidx.lifecycle.P.k(homeViewModel2), null, null, new PlaybackModeJob(homeViewModel2, mode2, null), 3);
                break;
            case 3:
                SettingsViewModel homeViewModel3 = (SettingsViewModel) this.state;
                Q5.C_2.u(androidx.lifecycle.P.k(homeViewModel3), null, null, new ConfirmActionJob(homeViewModel3, null), 3);
                ((Y.W_2) this.target).setValue(Boolean.FALSE);
                break;
            case 4:
                e6.u_2 enumSerializer = (e6.u_2) this.state;
                enumSerializer.getClass();
                Enum[] enumValues = enumSerializer.a_2;
                int length = enumValues.length;
                // An e6.t_2 is built from the name in target and the constant count, then the
                // name() of each constant is added through m with false, in array order; an enum
                // with no constants adds nothing.
                app.codec.V_2 enumDescriptor = (app.codec.V_2) (Object) new e6.t_2((String) this.target, length);
                for (Enum enumValue : enumValues) {
                    enumDescriptor.m(enumValue.name(), false);
                }
                return enumDescriptor;
            case 5:
                Map linkedHashMap = new LinkedHashMap<>();
                f6.c_2 json = (f6.c_2) this.target;
                f6.j_2 configuration = json.a_2;
                SerialDescriptor descriptor = (SerialDescriptor) this.state;
                g6.l_2.l(json, descriptor);
                int elementCount = descriptor.e();
                // Builds a map from each alternative name to its element index; only an element
                // carrying exactly one f6.u_2 annotation contributes, and one carrying two is
                // skipped just like one carrying none.
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.j(i);
                    ArrayList jsonNamesList = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof f6.u_2) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    f6.u_2 jsonNames = (f6.u_2) (jsonNamesList.size() == 1 ? jsonNamesList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (final String suggestedName : names) {
                                String elementKind = F5.k_2.a(descriptor.c(), c6.h_2.j) ? "enum value" : "property";
                                // A name that is already claimed throws a6.f_2: if element 0 lists
                                // a and b and element 2 lists b, reaching b at element 2 finds it
                                // mapped to 0, and the message names both elements. A name listed
                                // twice by one element also throws; the wording is enum value when
                                // descriptor.c() equals c6.h_2.j, and property otherwise.
                                if (linkedHashMap.containsKey(suggestedName)) {
                                    String message = "The suggested name '" + suggestedName + "' for " + elementKind + " " + descriptor.f(i) + " is already one of the names for " + elementKind + " " + descriptor.f(((Number) r5.y_2.m(suggestedName, linkedHashMap)).intValue()) + " in " + descriptor;
                                    F5.k_2.f(message, "message");
                                    throw new a6.f_2(message);
                                }
                                linkedHashMap.put(suggestedName, Integer.valueOf(i));
                            }
                        }
                    }
                }
                if (linkedHashMap.isEmpty()) {
                    // When no names were found, the fresh map is replaced by r5.u_2.i.
                    linkedHashMap = r5.u_2.i;
                }
                return linkedHashMap;
            case 6:
                ((E5.c_2) this.state).b((AuthorSummary) this.target);
                break;
            case 7:
                // The id and the name go to the callback as its two arguments.
                BookAuthorRef bookAuthorRef = (BookAuthorRef) this.target;
                ((E5.e_2) this.state).g(bookAuthorRef.id, bookAuthorRef.name);
                break;
            case 8:
                ((E5.c_2) this.state).b(((ReadingStatus) this.target).key);
                break;
            case 9:
                ((E5.c_2) this.state).b(((StatusTab) this.target).value);
                break;
            case 10:
                IxdeRaFile ixdeRaFile = (IxdeRaFile) this.target;
                CollectionSource collectionSource = (CollectionSource) this.state;
                // The selection is replaced by a set built from this file's id through j5.a.w,
                // wrapped in a SelectionState with 10, and written through m(null, ...) on
                // libraryState.
                Set selectedIds = j5.a.w(ixdeRaFile.id);
                SelectionState selectionState = new SelectionState(10, selectedIds);
                T5.s0_2 selection = (T5.s0_2) collectionSource.libraryState;
                selection.getClass();
                selection.m(null, selectionState);
                break;
            case 11:
                CollectionSource collectionSource2 = (CollectionSource) this.state;
                // Returns a new PageLoader over a PageLoadTask for this source and the string in
                // target, instead of unit.
                return new PageLoader(new PageLoadTask(collectionSource2, (String) this.target, null));
            case 12:
                // Divides completed books by the goal in target as floats, then calls N1.r_2.i
                // with 0 and 1: 3 of 4 gives 0.75. A goal of 0 is float division, so it gives
                // Infinity or NaN instead of throwing.
                return N1.r_2.i((float) ((ReadingGoalWidget) this.state).completedBooks / ((Integer) this.target).intValue(), 0.0f, 1.0f);
            case 13:
                // The reset's states come in as (filter, sort): the filter takes its default, the sort its own.
                ((Y.W_2) this.target).setValue(new BookFilters());
                ((Y.W_2) this.state).setValue(new LibrarySort());
                break;
            case 14:
                // The text in target passes through N5.j_2.I0 and toString before it reaches the
                // callback.
                String trimmed = N5.j_2.I0((String) ((Y.W_2) this.target).getValue()).toString();
                ((E5.c_2) this.state).b(trimmed);
                break;
            case 15:
                ReaderViewModel readerViewModel = (ReaderViewModel) this.state;
                Q5.C_2.u(androidx.lifecycle.P.k(readerViewModel), null, null, new BookmarkLoadJob(readerViewModel, null), 3);
                ((Y.W_2) this.target).setValue(Boolean.TRUE);
                break;
            case 16:
                BookAnnotation bookAnnotation = (BookAnnotation) this.state;
                String note;
                String str4 = "";
                // An empty string is used when there is no annotation or the annotation has no
                // note.
                if (bookAnnotation != null && (note = bookAnnotation.note) != null) {
                    str4 = note;
                }
                ((Y.W_2) this.target).setValue(str4);
                break;
            case 17:
                BookAnnotation bookAnnotation2 = (BookAnnotation) this.target;
                ReaderViewModel readerViewModel2 = (ReaderViewModel) this.state;
                // Only the annotation's id is passed to DeleteHighlightCoroutine.
                Q5.C_2.u(androidx.lifecycle.P.k(readerViewModel2), null, null, new DeleteHighlightCoroutine(readerViewModel2, bookAnnotation2.id, null), 3);
                break;
            case 18:
                ReaderViewModel readerViewModel3 = (ReaderViewModel) this.state;
                // uiState is read again and copied with 28671 until uiState.i accepts, and then
                // the bridge is sent the string form of an f6.y_2 built from clearSearch and type.
                T5.s0_2 readerState;
                Object readerValue;
                do {
                    readerState = (T5.s0_2) readerViewModel3.uiState;
                } while (!readerState.i(readerValue = readerState.getValue(), UiState.copy$default((UiState) readerValue, null, null, null, null, null, null, 0, false, null, null, null, null, null, 28671)));
                ReaderBridge readerBridge = (ReaderBridge) this.target;
                LinkedHashMap map = new LinkedHashMap<>();
                f6.m element = (f6.m) android.support.v4.media.c_2.j("clearSearch", "element", map, "type");
                readerBridge.sendCommand(new f6.y_2(map).toString());
                break;
            // Target is set to an empty string before the callback in state runs.
            case 19:
                ((Y.W_2) this.target).setValue("");
                ((E5.a) this.state).a();
                return q5.z_2.a;
            case 20:
                ((E5.c_2) this.state).b(((FlatTocItem) this.target).href);
                break;
            default:
                // The new setting is the negation of target's current value; target itself is not
                // written here, and only ToggleSettingJob receives that value.
                boolean enabled = !((Boolean) ((Y.W_2) this.target).getValue()).booleanValue();
                app.pages.ReaderViewModel pdfReaderViewModel = (app.pages.ReaderViewModel) this.state;
                Q5.C_2.u(androidx.lifecycle.P.k(pdfReaderViewModel), null, null, new ToggleSettingJob(pdfReaderViewModel, enabled, null), 3);
                break;
        }
        return q5.z_2.a;
    }
}
