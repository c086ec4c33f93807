/*
 * Holds up to three captured values and a variant number, and when invoked with a Composer as its
 * first argument, casts those values and passes them to one of twelve composables, one per
 * variant. Any variant outside 0 to 10 goes to the default branch. The three constructors differ
 * only in which slot each argument lands in. The casts in invoke are the only type check, so a
 * variant paired with values of the wrong types fails with a ClassCastException when it is
 * composed. The second argument of invoke is never read, and every branch returns Unit.
 */
package app.reader.pdf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import app.reader2.BookInfo;
import app.reader2.ReaderBridge;
import banner.BannersKt;
import cards.BookCardsKt;
import com.galrovel.core.model.BookCard;
import dialogs.ReaderDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import navigation.NavigationButtons;
import overview.OverviewScreenKt;
import rows.RowsKt;
import screens.BridgeControls;
import screens.SettingsScreen;
import viewmodel.OverviewViewModel;
import viewmodel.SettingsViewModel;

import java.util.List;

/** Composable content that forwards its captured values to the component picked by {@code variant}. */
public final class ActionDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke and stays fixed for the instance's lifetime.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the slots are filled in argument order, and the leading int is not
     * kept.
     */
    public ActionDispatcher(int i, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used for branches 5 and 6, which read first as the modifier, second as the view model and
     * third as the back callback, so these assignments must stay in step with those casts.
     */
    public ActionDispatcher(Function0 onBack, k0.q_2 modifier, ViewModel viewModel, int i, int variant) {
        this.variant = variant;
        third = onBack;
        first = modifier;
        second = viewModel;
    }

    /**
     * Always builds variant 8, putting the callback in second and the two slot functions in first
     * and third, exactly where case 8 reads them.
     */
    public ActionDispatcher(Function1 onSelect, Function2 leading, Function2 trailing, int i) {
        this.variant = 8;
        this.second = onSelect;
        this.first = leading;
        this.third = trailing;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // The caller's changed flags would arrive as the second argument, but every branch ignores
        // it and passes a fixed constant through updateChangedFlags instead.
        Composer composer = (Composer) o;
        switch (variant) {
            case 0:
                {
                    // Cases 9 and 10 use the same slot layout as this one: first holds the content
                    // value, second the change callback and third the dismiss callback.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    Function1 onChange = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    ReaderDialogsKt.ReaderSettingsDialog((ViewSettings) this.first, onChange, onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    String text = (String) this.second;
                    k0.n_2 element = (k0.n_2) this.third;
                    a.a_2.b((List) this.first, text, element, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    Function1 onChange = (Function1) this.second;
                    k0.q_2 modifier = (k0.q_2) this.third;
                    android.support.v4.media.session.b_2.g((g3.c_2) this.first, onChange, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    g0.a_2 icon = (g0.a_2) this.third;
                    // Both strings come from first and second here, so the icon must be placed in
                    // third.
                    RowsKt.IconRow((String) this.first, (String) this.second, icon, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    String message = (String) this.second;
                    k0.q_2 modifier = (k0.q_2) this.third;
                    BannersKt.MessageBanner((String) this.first, message, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    k0.q_2 modifier = (k0.q_2) this.first;
                    OverviewViewModel viewModel = (OverviewViewModel) this.second;
                    OverviewScreenKt.OverviewScreen((Function0) this.third, modifier, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    k0.q_2 modifier = (k0.q_2) this.first;
                    SettingsViewModel viewModel = (SettingsViewModel) this.second;
                    SettingsScreen.render((Function0) this.third, modifier, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Unlike the other branches, all three values are cast inline here, so second
                    // must be a String and third a Function0.
                    BookCardsKt.BookCardItem((BookCard) this.first, (String) this.second, (Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function2 leading = (Function2) this.first;
                    Function2 trailing = (Function2) this.third;
                    NavigationButtons.render((Function1) this.second, leading, trailing, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    Function1 onChange = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    BookCardsKt.BookInfoSheet((BookInfo) this.first, onChange, onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    Function1 onChange = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    t5.z_2.g((List) this.first, onChange, onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            // Catches every variant not listed above, including negative values, so an unexpected
            // variant renders bridge controls instead of failing.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    k0.q_2 modifier = (k0.q_2) this.second;
                    Function0 onClick = (Function0) this.third;
                    BridgeControls.renderBridgeControls((ReaderBridge) this.first, modifier, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
