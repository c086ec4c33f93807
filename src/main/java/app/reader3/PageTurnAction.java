/*
 * Runs one fixed call on a held a0_2 object: kind 0 passes 0 to its k method, and any other kind
 * passes 1. The result is always Unit.
 */
package app.reader3;

import Y.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageTurnAction implements Function0 {
    public final int kind;
    public final a0_2 pager;

    public PageTurnAction(int kind, a0_2 state) {
        this.kind = kind;
        this.pager = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.pager.k(0);
                return Unit.INSTANCE;
            default:
                this.pager.k(1);
                return Unit.INSTANCE;
        }
    }
}
