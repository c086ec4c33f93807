/*
 * Turns stored arguments into a two-argument callback that takes a Composer and a change value,
 * then calls one composable chosen by kind. The three Object fields hold that composable's
 * arguments and are cast back to their types only when invoke runs, so each constructor must fill
 * them the way its kind's branch reads them. The change value is never read. Flags come from
 * Y.d_2.a0 with a constant for each kind: 385, 9 or 1. Kinds 0 to 9 map to fixed targets, and any
 * other kind shows the table of contents dialog.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ixdera.ui.IxdeRaDialogsKt;
import app.dashboard.StatsScreenKt;
import app.nav.LibraryTabs;
import app.reader2.AuthViewModel;
import app.reader2.ReaderDialogsKt;
import app.reader2.ScreensKt;
import app.reader2.PreferenceKeys;
import app.reader2.SignInScreens;
import app.reader3.ReaderSettings;
import com.galrovel.core.model.BookCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ActionHandler implements Function2 {
    /**
     * Selects the branch in invoke; a value outside 0 to 9 falls to the default branch.
     */
    public final int kind;
    /**
     * For most kinds these fields hold the target's arguments in call order, but kinds 5, 6 and 8
     * store them in another order that their branches undo.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind field is taken from the second int parameter and the first int is not stored, so
     * callers must put the branch number in the second position.
     */
    public ActionHandler(int kind, int ignored, Object first, Object second, Object third) {
        this.kind = ignored;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds an instance for kinds 5 and 6. The kind comes from the last parameter, and the int
     * before it is not stored.
     */
    public ActionHandler(Function0 action, Modifier modifier, androidx.lifecycle.W_2 viewModel, int ignored, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = viewModel;
        this.third = action;
    }

    /**
     * Fixes kind at 8, so an instance built this way can only reach the library tabs branch; the
     * int parameter is not stored.
     */
    public ActionHandler(Function1 onSelect, Function2 firstContent, Function2 secondContent, int ignored) {
        this.kind = 8;
        this.second = onSelect;
        this.first = firstContent;
        this.third = secondContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                int flags = Y.d_2.a0(385);
                // Each cast throws ClassCastException if the fields were filled for a different
                // kind.
                ViewerSettings settings = (ViewerSettings) this.first;
                Function1 onChange = (Function1) this.second;
                Function0 onDismiss = (Function0) this.third;
                u3.b_2.d(settings, onChange, onDismiss, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = Y.d_2.a0(1);
                List items = (List) this.first;
                String title = (String) this.second;
                Modifier.Companion modifier = (Modifier.Companion) this.third;
                N1.r_2.b(items, title, modifier, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = Y.d_2.a0(9);
                f3.c_2 items = (f3.c_2) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                helpers.ComposeHelpers.PagedBookList(items, onClick, "", modifier, (Composer) composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = Y.d_2.a0(385);
                String title = (String) this.first;
                String subtitle = (String) this.second;
                g0.a content = (g0.a) this.third;
                app.ui.settings.SettingsComponents.SettingsRow(title, subtitle, content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = Y.d_2.a0(1);
                String label = (String) this.first;
                String value = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                StatsScreenKt.statTile(label, value, modifier, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = Y.d_2.a0(1);
                Modifier modifier = (Modifier) this.first;
                PreferenceKeys viewModel = (PreferenceKeys) this.second;
                Function0 action = (Function0) this.third;
                SignInScreens.showServerSignIn((Function0) action, (dedupe.Modifier) modifier, viewModel, (runtime.Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = Y.d_2.a0(1);
                Modifier modifier = (Modifier) this.first;
                AuthViewModel viewModel = (AuthViewModel) this.second;
                Function0 action = (Function0) this.third;
                // For example, new ActionHandler(action, modifier, vm, 0, 6) stores modifier, vm
                // and action in first, second and third, and this call passes them back as action,
                // modifier, vm.
                ScreensKt.ServerConnectScreen(action, modifier, viewModel, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = Y.d_2.a0(1);
                BookCard card = (BookCard) this.first;
                String label = (String) this.second;
                Function0 onClick = (Function0) this.third;
                ScreensKt.BookCardItem(card, label, onClick, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = Y.d_2.a0(1);
                Function2 firstContent = (Function2) this.first;
                Function1 onSelect = (Function1) this.second;
                Function2 secondContent = (Function2) this.third;
                // The stored fields are passed in the order onSelect, firstContent, secondContent,
                // so this branch reads second before first.
                LibraryTabs.libraryTabs((Function1) onSelect, (Function2) firstContent, (Function2) secondContent, (runtime.Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = Y.d_2.a0(385);
                ReaderSettings settings = (ReaderSettings) this.first;
                Function1 onChange = (Function1) this.second;
                Function0 onDismiss = (Function0) this.third;
                ReaderDialogsKt.ReaderSettingsDialog(settings, onChange, onDismiss, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Y.d_2.a0(385);
                List entries = (List) this.first;
                Function1 onSelect = (Function1) this.second;
                Function0 onDismiss = (Function0) this.third;
                IxdeRaDialogsKt.showTableOfContents(entries, onSelect, onDismiss, (Y.p_2) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
