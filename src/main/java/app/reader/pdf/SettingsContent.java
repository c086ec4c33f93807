/*
 * Backs ten different composable lambdas with one class; the section number fixed at construction
 * picks the branch. The branches are a page counter, an update-status settings row, a
 * navigation-capacity hint, sign-in and connect button contents that switch to an R2_2.a element
 * while loading, and six rows of filter chips. Every branch reads the single state holder uiState
 * but casts its value to a different type. The section must therefore match the state the caller
 * supplies, or the cast fails. The three arguments are recast per branch into a receiver scope,
 * the composer and flags. Chip branches keep their click action in the composer and build a new
 * one only when the option key changes.
 */
package app.reader.pdf;

import U.G4_2;
import U.O4_2;
import U.P4_2;
import U.R2_2;

import com.galrovel.R;
import com.galrovel.core.model.AppInfo;

import H5.Intrinsics;
import s5.Pair;
import s5.Unit;

import java.util.List;

public final class SettingsContent implements G5.f_2 {
    /**
     * Values 0 to 9 pick a specific branch; any other value, negatives included, falls to the
     * default branch.
     */
    public final int section;
    /**
     * Value type depends on section: UiState for 0, a nullable AppInfo for 1, a List for 2,
     * SignInState for 3, ConnectState for 4, DisplayFilter for 6, and FilterState for 5, 7, 8, 9
     * and default.
     */
    public final Y.W_2 uiState;

    /**
     * Parameters arrive as (state, section), the reverse of the field order.
     */
    public SettingsContent(Y.W_2 state, int section) {
        this.section = section;
        this.uiState = state;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (section) {
            case 0: {
                C.x0_2 rowScope = (C.x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(rowScope, "$this$TextButton");
                // Mask 17 tests bits 1 and 16. Flags 16 or 48 with composer.D() true lead to
                // composer.Q(), while flags 0 or 17 always draw the content. The same test guards
                // every branch below.
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // currentPage is shown one-based and pageCount as is, so currentPage 0 of 12
                    // reads "1 / 12"; the two numbers come from separate getValue() reads.
                    G4_2.b(((UiState) uiState.getValue()).currentPage + 1 + " / " + ((UiState) uiState.getValue()).pageCount, null, r0.u_2.b(0.85f, r0.u_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                break;
            }
            case 1: {
                D.c_2 itemScope = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    AppInfo value = (AppInfo) uiState.getValue();
                    boolean updateAvailable;
                    // A null AppInfo, or an updateAvailable that is null or false, all count as no
                    // update. Only a value that Intrinsics.a matches with Boolean.TRUE selects the
                    // update strings.
                    if (value != null) {
                        updateAvailable = Intrinsics.a(value.updateAvailable, Boolean.TRUE);
                    } else {
                        updateAvailable = false;
                    }
                    String title = a.a_2.J(updateAvailable ? R.string.settings_update_available : R.string.settings_up_to_date, composer);
                    String subtitle = null;
                    // With an update, the subtitle formats settings_server_newer with newerVersion
                    // when that is non-null. A null AppInfo or a null newerVersion falls back to
                    // settings_server_newer_unknown.
                    if (updateAvailable) {
                        composer.W(828316858);
                        AppInfo latest = (AppInfo) uiState.getValue();
                        String newerVersion;
                        if (latest != null) {
                            newerVersion = latest.newerVersion;
                        } else {
                            newerVersion = null;
                        }
                        // The inner composer.W and the first composer.q(false) wrap only the
                        // formatted lookup inside the outer pair opened at 828316858, so the two
                        // q(false) calls must stay in this order.
                        composer.W(1550742110);
                        if (newerVersion != null) {
                            subtitle = a.a_2.K(R.string.settings_server_newer, new Object[]{newerVersion}, composer);
                        }
                        composer.q(false);
                        if (subtitle == null) {
                            subtitle = a.a_2.J(R.string.settings_server_newer_unknown, composer);
                        }
                        composer.q(false);
                    } else {
                        composer.W(828546010);
                        AppInfo current = (AppInfo) uiState.getValue();
                        // Without an update, a null AppInfo or null serverVersion becomes an empty
                        // string, so settings_server_version is formatted with a non-null
                        // argument.
                        if (current != null) {
                            subtitle = current.serverVersion;
                        }
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        subtitle = a.a_2.K(R.string.settings_server_version, new Object[]{subtitle}, composer);
                        composer.q(false);
                    }
                    // The same updateAvailable flag picks the strings and is handed to
                    // StatusIconContent, so icon and text come from one decision.
                    settingsui.SettingsItemKt.SettingsItem(title, subtitle, g0.f_2.b(2039372020, new composables.StatusIconContent(0, updateAvailable), composer), composer, 384);
                }
                break;
            }
            case 2: {
                D.c_2 itemScope = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    int textRes;
                    // Five or more entries select settings_nav_full, while fewer, including an
                    // empty list, select settings_nav_available. For example, 4 entries read
                    // available and 5 read full.
                    if (((List) uiState.getValue()).size() >= 5) {
                        composer.W(1550404270);
                        textRes = R.string.settings_nav_full;
                    } else {
                        composer.W(1550405811);
                        textRes = R.string.settings_nav_available;
                    }
                    String text = a.a_2.J(textRes, composer);
                    // This single composer.q(false) follows whichever composer.W ran above, so
                    // each branch must open exactly one group.
                    composer.q(false);
                    S0.I_2 style = ((O4_2) composer.l(P4_2.a)).m;
                    long color = ((U.e0_2) composer.l(U.g0_2.a)).s;
                    k0.n_2 modifier = k0.n_2.a;
                    float horizontal = 16;
                    G4_2.b(text, androidx.compose.foundation.layout.a_2.o(modifier, horizontal, 12, horizontal, 0.0f, 8), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
                }
                break;
            }
            case 3: {
                C.x0_2 rowScope = (C.x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(rowScope, "$this$Button");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else if (((login.SignInState) uiState.getValue()).loading) {
                    composer.W(1378314387);
                    R2_2.a(androidx.compose.foundation.layout.d_2.g(k0.n_2.a, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.q(false);
                } else {
                    composer.W(1378430141);
                    G4_2.b(a.a_2.J(R.string.sign_in, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.q(false);
                }
                break;
            }
            case 4: {
                C.x0_2 rowScope = (C.x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(rowScope, "$this$Button");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else if (((login.ConnectState) uiState.getValue()).loading) {
                    composer.W(300144578);
                    R2_2.a(androidx.compose.foundation.layout.d_2.g(k0.n_2.a, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.q(false);
                } else {
                    composer.W(300260332);
                    G4_2.b(a.a_2.J(R.string.connect, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.q(false);
                }
                break;
            }
            case 5: {
                C.X_2 flowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // One chip per rating from 1 to 5
                    M5.d_2 it = new M5.e_2(1, 5, 1).iterator();
                    while (it.k) {
                        int rating = it.a();
                        Integer selected = ((filters.FilterState) uiState.getValue()).rating;
                        // A null rating selects no chip; otherwise only the chip whose number
                        // equals it is marked.
                        boolean isSelected = selected != null && selected.intValue() == rating;
                        composer.W(-9828595);
                        // composer.M() supplies the stored action. A new RatingToggleAction is
                        // created and passed to composer.g0 only when composer.e(rating) is true
                        // or the stored value is Y.l_2.a; otherwise the earlier instance is
                        // reused.
                        boolean changed = composer.e(rating);
                        Object onClick = composer.M();
                        if (changed || onClick == Y.l_2.a) {
                            // The last constructor argument differs per section (5 here, 0 to 4 in
                            // the OptionToggleAction calls below), so each section builds its own
                            // variant of the action.
                            onClick = new chipactions.RatingToggleAction(rating, uiState, 5);
                            composer.g0(onClick);
                        }
                        composer.q(false);
                        U.c0_2.a(isSelected, (G5.a_2) onClick, g0.f_2.b(339732944, new FilterLabelComposable(rating, 2), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                }
                break;
            }
            case 6: {
                C.X_2 flowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Single-choice row: a chip is selected when its key equals
                    // DisplayFilter.choice. This is the only filter section that reads a
                    // DisplayFilter instead of FilterState.
                    for (final Pair pair : (List<Pair>) filters.FilterOptions.displayChoices) {
                        // Each Pair holds the option key in i and a string resource id in j. The
                        // key drives selection and the cached action, while the id only feeds the
                        // label.
                        final String key = (String) pair.i;
                        final int labelRes = ((Number) pair.j).intValue();
                        boolean isSelected = Intrinsics.a(((filters.DisplayFilter) uiState.getValue()).choice, key);
                        composer.W(-9975741);
                        // Keyed on the option string via composer.g, so the cached action is
                        // rebuilt only when the key at this position changes, following the same
                        // pattern as the rating row.
                        boolean changed = composer.g(key);
                        Object onClick = composer.M();
                        if (changed || onClick == Y.l_2.a) {
                            onClick = new optionactions.OptionToggleAction(key, uiState, 0);
                            composer.g0(onClick);
                        }
                        composer.q(false);
                        U.c0_2.a(isSelected, (G5.a_2) onClick, g0.f_2.b(334505040, new FilterLabelComposable(labelRes, 1), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                }
                break;
            }
            case 7: {
                C.X_2 flowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    for (final Pair pair : (List<Pair>) filters.FilterOptions.keyOptions) {
                        final String key = (String) pair.i;
                        int labelRes = ((Number) pair.j).intValue();
                        // Multi-select row: selection is membership in selectedKeys, so any number
                        // of chips can be marked at once.
                        boolean isSelected = ((filters.FilterState) uiState.getValue()).selectedKeys.contains(key);
                        composer.W(-9940822);
                        boolean changed = composer.g(key);
                        Object onClick = composer.M();
                        if (changed || onClick == Y.l_2.a) {
                            onClick = new optionactions.OptionToggleAction(key, uiState, 1);
                            composer.g0(onClick);
                        }
                        composer.q(false);
                        U.c0_2.a(isSelected, (G5.a_2) onClick, g0.f_2.b(1510625223, new FilterLabelComposable(labelRes, 3), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                }
                break;
            }
            case 8: {
                C.X_2 flowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    for (final Pair pair : (List<Pair>) filters.FilterOptions.primaryChoices) {
                        final String key = (String) pair.i;
                        int labelRes = ((Number) pair.j).intValue();
                        // Single-choice row: exactly the chip equal to primaryChoice is marked,
                        // and none if it matches no key.
                        boolean isSelected = Intrinsics.a(((filters.FilterState) uiState.getValue()).primaryChoice, key);
                        composer.W(-9923279);
                        boolean changed = composer.g(key);
                        Object onClick = composer.M();
                        if (changed || onClick == Y.l_2.a) {
                            onClick = new optionactions.OptionToggleAction(key, uiState, 2);
                            composer.g0(onClick);
                        }
                        composer.q(false);
                        U.c0_2.a(isSelected, (G5.a_2) onClick, g0.f_2.b(-645502200, new FilterLabelComposable(labelRes, 4), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                }
                break;
            }
            case 9: {
                C.X_2 flowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    for (final String tag : (List<String>) filters.FilterOptions.tagOptions) {
                        // Tags are plain strings used both as the selection key in selectedTags
                        // and as label text through TextLabelContent, with no resource lookup.
                        boolean isSelected = ((filters.FilterState) uiState.getValue()).selectedTags.contains(tag);
                        composer.W(-9904702);
                        boolean changed = composer.g(tag);
                        Object onClick = composer.M();
                        if (changed || onClick == Y.l_2.a) {
                            onClick = new optionactions.OptionToggleAction(tag, uiState, 3);
                            composer.g0(onClick);
                        }
                        composer.q(false);
                        U.c0_2.a(isSelected, (G5.a_2) onClick, g0.f_2.b(1427017280, new composables.TextLabelContent(tag, 17), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                }
                break;
            }
            // Any section not matched above lands here, so an unexpected value renders the
            // secondary choices and casts uiState to FilterState.
            default: {
                C.X_2 flowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.f(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    for (final Pair pair : (List<Pair>) filters.FilterOptions.secondaryChoices) {
                        final String key = (String) pair.i;
                        int labelRes = ((Number) pair.j).intValue();
                        // Single-choice row against secondaryChoice, built like the primary row
                        // but with its own group key and action variant 4.
                        boolean isSelected = Intrinsics.a(((filters.FilterState) uiState.getValue()).secondaryChoice, key);
                        composer.W(-9887303);
                        boolean changed = composer.g(key);
                        Object onClick = composer.M();
                        if (changed || onClick == Y.l_2.a) {
                            onClick = new optionactions.OptionToggleAction(key, uiState, 4);
                            composer.g0(onClick);
                        }
                        composer.q(false);
                        U.c0_2.a(isSelected, (G5.a_2) onClick, g0.f_2.b(-662789750, new FilterLabelComposable(labelRes, 5), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                }
                break;
            }
        }
        return Unit.a;
    }
}
