/*
 * Library code that R8 merged into PdfActionHandler, moved aside here unchanged and left out of
 * the build (as TaskRunnerLibrary.java is): selector 10 is Compose's hardware-key text input (dead
 * keys, key commands on a prepared selection), 11 AndroidComposeView's accessibility action
 * dispatch, 12 its focus search across views, 13 a coroutine's completion with an error, 15 and
 * 16 the focus entry and exit of an AndroidView holder. Nothing in the tree builds these
 * selectors, they name library internals under obfuscated names, and the real libraries are
 * built.
 */
package app.reader.pdf;

import K.J0_2;
import K.Q0_2;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

abstract class PdfActionHandlerLibrary {
    public int selector;
    public Object j;

    public final Object b(Object obj) {
        Rect rect;
        boolean handled;
        switch (this.selector) {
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
            default:
                return null;
        }
    }
}
