/*
 * Dispatches a one-argument call to one of twenty actions chosen by the integer selector fixed at
 * construction. b casts obj and the inherited field j to the types the chosen branch expects, so
 * each selector only works with a matching j object and argument type. Most branches forward the
 * argument to a view model, either by writing a state holder directly or by launching a task in
 * the view model's scope, and return s5.z_2.a. The key, focus and keyword branches compute and
 * return a result instead. Any selector outside 0 to 19 takes the default text-input branch.
 */
package app.reader.pdf;

import C4.RepositoryViewModel;
import D4.TextFieldModel;
import G4.IoToggleUpdateTask;
import G4.NumberUpdateTask;
import G4.PreferencesViewModel;
import G4.SecondNumberUpdateTask;
import G4.SecondToggleUpdateTask;
import G4.ThirdToggleUpdateTask;
import G4.ToggleUpdateTask;
import K.J0_2;
import K.Q0_2;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.sync.KeywordFilter;
import app.detail.ItemsUiState;
import app.detail.ItemsViewModel;
import app.detail.LoadItemsTask;
import o4.QueryViewModel;
import r4.SelectionModel;
import x4.TextInputViewModel;

import java.util.Locale;
import java.util.Set;

public final class PdfActionHandler extends H5.i implements G5.c_2 {
    /**
     * Picks the branch in b; never changes after construction, so every call on one instance runs
     * the same action.
     */
    public final int selector;

    /**
     * The superclass takes flags before owner and receiver, so the argument order differs from
     * this constructor's parameter order.
     */
    public PdfActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.selector = selector;
    }

    /**
     * Returns s5.z_2.a for most branches, a Boolean for selectors 10, 12 and 14, and a p0.n_2
     * value for 15 and 16.
     */
    @Override
    public final Object b(Object obj) {
        Rect rect;
        boolean handled;
        switch (this.selector) {
            case 0:
                String query = (String) obj;
                H5.k_2.f(query, "p0");
                PdfReaderViewModel pdfReaderViewModel = (PdfReaderViewModel) this.j;
                pdfReaderViewModel.getClass();
                V5.q0_2 stateFlow = pdfReaderViewModel.state;
                PdfPageCache pdfPageCache = ((UiState) stateFlow.getValue()).pageCache;
                // Without a page cache there is nothing to search, so the call returns before
                // touching the previous search job.
                if (pdfPageCache == null) {
                    return s5.z_2.a;
                }
                // Cancels any running search first, so results from an older query cannot arrive
                // after the new query has been set.
                S5.m0_2 searchJob = pdfReaderViewModel.searchJob;
                if (searchJob != null) {
                    searchJob.d(null);
                }
                // When P5.j_2.b0 accepts the query, no new search starts and only the state is
                // rewritten.
                if (P5.j_2.b0(query)) {
                    Object value;
                    // Rereads the state and retries until j accepts the read value together with
                    // its copy, so a concurrent state change is never overwritten.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.j(value, UiState.copy((UiState) value, null, null, null, 0, 0, 0, null, null, 511)));
                } else {
                    Object value2;
                    // Stores a SearchState for the query with index -1 before the search runs; the
                    // same retry loop guards this update.
                    do {
                        value2 = stateFlow.getValue();
                    } while (!stateFlow.j(value2, UiState.copy((UiState) value2, null, null, null, 0, 0, 0, null, new SearchState(query, true, t5.u_2.i, -1), 511)));
                    // The job is kept in searchJob so that the next query can cancel it.
                    pdfReaderViewModel.searchJob = S5.C_2.v(androidx.lifecycle.O_2.k(pdfReaderViewModel), null, null, new PdfSearchTask(pdfReaderViewModel, pdfPageCache, query, null), 3);
                }
                return s5.z_2.a;
            case 1:
                ViewerSettings viewerSettings = (ViewerSettings) obj;
                H5.k_2.f(viewerSettings, "p0");
                ((PdfReaderViewModel) this.j).updateSettings(viewerSettings);
                return s5.z_2.a;
            // Writes the number as an Integer through l with a null first argument; selector 19
            // does the same for SelectionModel.
            case 2:
                ((V5.q0_2) ((RepositoryViewModel) this.j).selectedIndex).l(null, Integer.valueOf(((Number) obj).intValue()));
                return s5.z_2.a;
            case 3:
                String text = (String) obj;
                H5.k_2.f(text, "p0");
                ((V5.q0_2) ((TextFieldModel) this.j).text).l(null, text);
                return s5.z_2.a;
            case 4: {
                boolean enabled = ((Boolean) obj).booleanValue();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.j;
                preferencesViewModel.getClass();
                // Selectors 4 to 8 share this shape: the argument is passed to a task launched in
                // the view model's scope, so b returns before the preference is stored.
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new ToggleUpdateTask(preferencesViewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 5: {
                int number = ((Number) obj).intValue();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new NumberUpdateTask(preferencesViewModel, number, null), 3);
                return s5.z_2.a;
            }
            case 6: {
                int number = ((Number) obj).intValue();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new SecondNumberUpdateTask(preferencesViewModel, number, null), 3);
                return s5.z_2.a;
            }
            case 7: {
                boolean enabled = ((Boolean) obj).booleanValue();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new SecondToggleUpdateTask(preferencesViewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 8: {
                boolean enabled = ((Boolean) obj).booleanValue();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.j;
                preferencesViewModel.getClass();
                S5.C_2.v(androidx.lifecycle.O_2.k(preferencesViewModel), null, null, new ThirdToggleUpdateTask(preferencesViewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 9: {
                boolean enabled = ((Boolean) obj).booleanValue();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.j;
                preferencesViewModel.getClass();
                U1.a_2 scope = androidx.lifecycle.O_2.k(preferencesViewModel);
                Z5.e_2 defaultScheduler = S5.L_2.a;
                // Unlike selectors 4 to 8, this launch passes Z5.d_2.k as the context and 2 as the
                // last argument.
                S5.C_2.v(scope, Z5.d_2.k, null, new IoToggleUpdateTask(preferencesViewModel, enabled, null), 2);
                return s5.z_2.a;
            }
            case 10:
                KeyEvent keyEvent = ((B0.c_2) obj).a;
                K.x0_2 keyInput = (K.x0_2) this.j;
                keyInput.getClass();
                Y0.a_2 commitText;
                // Only ACTION_DOWN events with a printable character can produce text; every other
                // event goes on to the command path below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    K.S deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // the high bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Stores the accent with the high bit cleared and emits nothing, so this
                        // key press produces no text on its own.
                        deadKeyCombiner.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.a;
                        if (deadKey != null) {
                            // Clears the pending accent first, so it combines with only the one
                            // character that follows it.
                            deadKeyCombiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey.intValue(), unicodeChar);
                            // getDeadChar returns 0 when the accent and the character have no
                            // combined form; the plain character is then used and the accent is
                            // dropped.
                            codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : null;
                            if (codePoint == null) {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        commitText = new Y0.a_2(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                O.U_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                if (commitText != null) {
                    // Text is committed only when the field is editable; otherwise the key is
                    // reported as not handled.
                    if (editable) {
                        keyInput.a(k5.a_2.x(commitText));
                        // Clears selectionState.a after every commit.
                        selectionState.a = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (B0.d_2.C(keyEvent) == 2) {
                    // A command of 0 means the key maps to no command, and the event is not
                    // handled.
                    int command = keyInput.j.a(keyEvent);
                    if (command != 0) {
                        int commandType;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                commandType = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                commandType = 1;
                                break;
                            default:
                                // Any command number outside 1 to 48 throws here.
                                throw null;
                        }
                        // commands of type 1 change the text and only run when the field is editable
                        if (commandType == 0 || editable) {
                            // consumed starts true, is handed to the command action, and its value
                            // after the command runs becomes the result.
                            H5.r_2 consumed = new H5.r_2();
                            consumed.i = true;
                            K.w0_2 commandAction = new K.w0_2(command, keyInput, consumed);
                            J0_2 layoutResult = keyInput.a.d();
                            Y0.x_2 currentValue = keyInput.c;
                            Y0.q_2 offsetMapping = keyInput.g;
                            // The command works on a prepared copy built from the current value,
                            // offset mapping, layout and selection, not on the live value.
                            O.J_2 preparedSelection = new O.J_2(currentValue, offsetMapping, layoutResult, selectionState);
                            S0.f_2 annotatedString = preparedSelection.g;
                            commandAction.b(preparedSelection);
                            // A new value is sent to keyInput.k only when the selection or the
                            // text differs from the current value, so commands that change nothing
                            // send no update.
                            if (!S0.H_2.a(preparedSelection.f, currentValue.b) || !H5.k_2.a(annotatedString, currentValue.a)) {
                                Y0.x_2 newValue = Y0.x_2.a(currentValue, annotatedString, preparedSelection.f, 4);
                                keyInput.k.b(newValue);
                            }
                            Q0_2 undoManager = keyInput.h;
                            if (undoManager != null) {
                                // Set after every command that runs, whether or not the value
                                // changed.
                                undoManager.e = true;
                            }
                            handled = consumed.i;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 11:
                G5.a_2 action = (G5.a_2) obj;
                a0.e_2 callbacks = ((K0.y_2) this.j).y0;
                // c runs only when i returns false for the action.
                if (!callbacks.i(action)) {
                    callbacks.c(action);
                }
                return s5.z_2.a;
            case 12:
                int direction = ((p0.b_2) obj).a;
                K0.y_2 composeView = (K0.y_2) this.j;
                composeView.getClass();
                handled = false;
                // Directions 7 and 8 are skipped and return false without a search.
                if (direction != 7 && direction != 8) {
                    Integer directionCode = p0.d_2.I(direction);
                    // Any other direction that p0.d_2.I cannot map is treated as a programming
                    // error.
                    if (directionCode == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int searchDirection = directionCode.intValue();
                    q0.d_2 focusedBounds = composeView.x();
                    if (focusedBounds != null) {
                        rect = r0.K_2.w(focusedBounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    // Searches from the focused bounds when x returns them, and otherwise from the
                    // view that currently holds focus.
                    View nextFocus = rect == null ? focusFinder.findNextFocus(composeView, composeView.findFocus(), searchDirection) : focusFinder.findNextFocusFromRect(composeView, rect, searchDirection);
                    if (nextFocus != null) {
                        handled = p0.d_2.D(nextFocus, searchDirection, rect);
                    }
                }
                return Boolean.valueOf(handled);
            case 13:
                Throwable error = (Throwable) obj;
                ((S5.i0_2) this.j).l(error);
                return s5.z_2.a;
            case 14:
                String word = (String) obj;
                H5.k_2.f(word, "p0");
                KeywordFilter keywordFilter = (KeywordFilter) this.j;
                keywordFilter.getClass();
                // Lowercases with Locale.ROOT so the lookup does not depend on the device locale;
                // for example, "PDF" matches a stored "pdf".
                return Boolean.valueOf(((Set) keywordFilter.keywords.getValue()).contains(word.toLowerCase(Locale.ROOT)));
            case 15:
                int enterDirection = ((p0.b_2) obj).a;
                h1.m enterHolder = (h1.m) this.j;
                enterHolder.getClass();
                View enterView = h1.j_2.c(enterHolder);
                p0.n_2 enterResult;
                // When the view already has focus or contains it, the branch returns p0.n_2.b
                // without requesting focus again.
                if (!enterView.isFocused() && !enterView.hasFocus()) {
                    p0.g_2 enterFocusOwner = ((K0.y_2) J0.f_2.w(enterHolder)).getFocusOwner();
                    View enterHostView = (View) J0.f_2.w(enterHolder);
                    // Returns p0.n_2.b when p0.d_2.D reports success and p0.n_2.c when it does
                    // not.
                    enterResult = p0.d_2.D(enterView, p0.d_2.I(enterDirection), h1.j_2.b(enterFocusOwner, enterHostView, enterView)) ? p0.n_2.b : p0.n_2.c;
                } else {
                    enterResult = p0.n_2.b;
                }
                return enterResult;
            case 16:
                int exitDirection = ((p0.b_2) obj).a;
                h1.m exitHolder = (h1.m) this.j;
                exitHolder.getClass();
                View exitView = h1.j_2.c(exitHolder);
                p0.n_2 defaultResult = p0.n_2.b;
                // When the view holds no focus there is nothing to move, and the branch returns
                // p0.n_2.b.
                if (!exitView.hasFocus()) {
                    return defaultResult;
                }
                p0.g_2 focusOwner = ((K0.y_2) J0.f_2.w(exitHolder)).getFocusOwner();
                View hostView = (View) J0.f_2.w(exitHolder);
                // A view that is not a ViewGroup has no children to move focus to, so focus goes
                // straight to the host, and the branch throws if the host refuses it.
                if (!(exitView instanceof ViewGroup)) {
                    if (hostView.requestFocus()) {
                        return defaultResult;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                Rect focusedRect = h1.j_2.b(focusOwner, hostView, exitView);
                Integer exitDirectionCode = p0.d_2.I(exitDirection);
                // When the direction cannot be mapped, the search falls back to 130, which is
                // View.FOCUS_DOWN.
                int exitSearchDirection = exitDirectionCode != null ? exitDirectionCode.intValue() : 130;
                FocusFinder hostFocusFinder = FocusFinder.getInstance();
                ViewGroup hostGroup = (ViewGroup) hostView;
                View currentFocus = exitHolder.v;
                // Searches from exitHolder.v when it is set, and otherwise from the rectangle
                // computed above.
                View nextView = currentFocus != null ? hostFocusFinder.findNextFocus(hostGroup, currentFocus, exitSearchDirection) : hostFocusFinder.findNextFocusFromRect(hostGroup, focusedRect, exitSearchDirection);
                // When no next view is found, or h1.j_2.a rejects it, focus goes to the host, and
                // the branch throws if the host refuses it.
                if (nextView == null || !h1.j_2.a(exitView, nextView)) {
                    if (hostView.requestFocus()) {
                        return defaultResult;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                // Returns p0.n_2.c when focus moves to the found view instead of the host.
                nextView.requestFocus(exitSearchDirection, focusedRect);
                return p0.n_2.c;
            case 17:
                Integer index = (Integer) obj;
                ItemsViewModel itemsViewModel = (ItemsViewModel) this.j;
                V5.q0_2 itemsState = itemsViewModel.uiState;
                while (true) {
                    Object value3 = itemsState.getValue();
                    // The state copy is written before the load task is launched, so the task
                    // starts after the state change. The same retry-until-accepted loop used in
                    // selector 0 guards the write.
                    if (itemsState.j(value3, ItemsUiState.copy((ItemsUiState) value3, false, false, null, null, null, null, null, false, true, 255))) {
                        break;
                    }
                }
                // index is passed through unchanged as a boxed Integer, so a null argument reaches
                // LoadItemsTask as null.
                S5.C_2.v(androidx.lifecycle.O_2.k(itemsViewModel), null, null, new LoadItemsTask(itemsViewModel, index, null), 3);
                return s5.z_2.a;
            case 18:
                String newQuery = (String) obj;
                QueryViewModel queryViewModel = (QueryViewModel) this.j;
                V5.q0_2 queryFlow = queryViewModel.query;
                // Passing the same query again does nothing; a different query clears the old
                // results before it is stored.
                if (!H5.k_2.a(queryFlow.getValue(), newQuery)) {
                    queryViewModel.clearResults();
                    queryFlow.k(newQuery);
                }
                return s5.z_2.a;
            case 19:
                ((V5.q0_2) ((SelectionModel) this.j).selectedIndex).l(null, Integer.valueOf(((Number) obj).intValue()));
                return s5.z_2.a;
            // Every selector without its own case arrives here, not only 20, so a wrong selector
            // fails here with a cast error.
            default:
                String input = (String) obj;
                H5.k_2.f(input, "p0");
                ((TextInputViewModel) this.j).onTextChanged(input);
                return s5.z_2.a;
        }
    }
}
