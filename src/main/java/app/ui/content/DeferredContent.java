/*
 * Defers one of four composable calls until a composer arrives: i casts the stored value, items,
 * onAction and extra to the parameter types of the screen function that caseIndex selects and
 * calls it with a fixed changed value. The second constructor always selects case 2, and fields
 * must hold the types the chosen case casts to, or i throws.
 */
package app.ui.content;

import java.util.List;

import app.detail.ReadingStats;
import app.filters.FilterListKt;
import app.ui.home.HomeScreenKt;
import app.profile.UserProfile;

import s5.z_2;

public final class DeferredContent implements G5.e_2 {
    public final int caseIndex;
    public final Object value;
    public final Object items;
    public final s5.e_2 onAction;
    public final Object extra;

    /**
     * The tag argument is not stored; only caseIndex picks the branch.
     */
    public DeferredContent(Object value, Object items, s5.e_2 onAction, Object extra, int tag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.items = items;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * Always builds case 2, and takes the list first and the String second.
     */
    public DeferredContent(List items, String value, G5.e_2 action, G5.a_2 extra, int tag) {
        this.caseIndex = 2;
        this.items = items;
        this.value = value;
        this.onAction = action;
        this.extra = extra;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                Y.p_2 composer2 = (Y.p_2) composer;
                ((Integer) flags).getClass();
                // Passes Y.d_2.c0(1) as the changed value, not the incoming flags.
                int changed = Y.d_2.c0(1);
                G5.c_2 onSelect = (G5.c_2) onAction;
                k0.n_2 modifier = (k0.n_2) extra;
                FilterListKt.FilterList((String) value, (List) items, onSelect, modifier, composer2, changed);
                return z_2.a;
            }
            case 1: {
                Y.p_2 composer3 = (Y.p_2) composer;
                ((Integer) flags).getClass();
                int changed2 = Y.d_2.c0(3073);
                G5.e_2 action = (G5.e_2) onAction;
                G5.a_2 dismiss = (G5.a_2) extra;
                // In this case items holds a G5.a_2 and is passed as the second argument, while
                // value is the ReadingStats.
                HomeScreenKt.StatsDialog((ReadingStats) value, (G5.a_2) items, action, dismiss, composer3, changed2);
                return z_2.a;
            }
            case 2: {
                Y.p_2 composer4 = (Y.p_2) composer;
                ((Integer) flags).getClass();
                // Uses the same constant 3073 as case 1, whatever flags the caller passed.
                int changed3 = Y.d_2.c0(3073);
                List list2 = (List) items;
                G5.e_2 action2 = (G5.e_2) onAction;
                G5.a_2 dismiss2 = (G5.a_2) extra;
                t5.z_2.b(list2, (String) value, action2, dismiss2, composer4, changed3);
                return z_2.a;
            }
            default: {
                Y.p_2 composer5 = (Y.p_2) composer;
                ((Integer) flags).getClass();
                int changed4 = Y.d_2.c0(1);
                G5.c_2 onChange = (G5.c_2) onAction;
                UserProfile profile = (UserProfile) extra;
                // Here extra holds the UserProfile and onAction the change handler.
                HomeScreenKt.UserProfileContent((String) value, (G5.a_2) items, onChange, profile, composer5, changed4);
                return z_2.a;
            }
        }
    }
}
