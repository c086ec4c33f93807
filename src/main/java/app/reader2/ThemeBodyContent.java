/*
 * Recomposition entry for StateUtils.themeBody. It captures the request, the action and the
 * page-list state, and when called with a Composer it renders themeBody again with them.
 */
package app.reader2;

import common.StateUtils;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;

public final /* synthetic */ class ThemeBodyContent implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FetchRequest fetchRequest;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ PageListState pageListState;

    public /* synthetic */ ThemeBodyContent(FetchRequest fetchRequest, Function0 action, PageListState pageListState, int i, int i2) {
        this.kind = i2;
        this.fetchRequest = fetchRequest;
        this.action = action;
        this.pageListState = pageListState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change the result. Only the first
        // argument is used, and the changed flags always come from updateChangedFlags(7) rather
        // than from the second argument.
        switch (this.kind) {
            case 0:
                StateUtils.themeBody(this.fetchRequest, this.action, this.pageListState, (Composer) obj, ComposeRuntime.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                StateUtils.themeBody(this.fetchRequest, this.action, this.pageListState, (Composer) obj, ComposeRuntime.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
