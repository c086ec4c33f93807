/*
 * Holds the arguments for a profile screen and replays them into UiHelpers.ProfileScreen each time
 * g is called with a p_2 as its first argument. The second argument of g is ignored.
 */
package app.ui.screens;

import E5.a;
import E5.c_2;
import E5.e_2;

import Y.d_2;
import Y.p_2;

import app.cache.UiHelpers;

import com.galrovel.core.model.AuthUser;

import java.util.ArrayList;

import q5.z_2;

public final class ComposeRunner implements e_2 {
    public final AuthUser user;
    public final String label;
    public final boolean checked;
    public final String detail;
    public final ArrayList entries;
    public final c_2 callback;
    public final a action;

    /**
     * The trailing int parameter is taken but not kept in any field.
     */
    public ComposeRunner(AuthUser authUser, String str, boolean z, String str2, ArrayList arrayList, c_2 function1, a function0, int i) {
        this.user = authUser;
        this.label = str;
        this.checked = z;
        this.detail = str2;
        this.entries = arrayList;
        this.callback = function1;
        this.action = function0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Forwards every stored field in order, with d_2.a0(1) as the last argument.
        UiHelpers.ProfileScreen(this.user, this.label, this.checked, this.detail, this.entries, this.callback, this.action, composer, d_2.a0(1));
        return z_2.a;
    }
}
