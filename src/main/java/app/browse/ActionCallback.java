/*
 * Turns a paged source f3.c_2 into a no-argument callback. Its a() picks the call by kind: kinds 0
 * and 1 invoke e(), and kind 2 and any other value invoke f(). Each returns z_2.a.
 */
package app.browse;

import q5.z_2;

public final class ActionCallback implements E5.a {
    public final int kind;
    public final f3.c_2 action;

    public ActionCallback(f3.c_2 items, int kind) {
        this.kind = kind;
        this.action = items;
    }

    @Override // E5.a
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.action.e();
                return z_2.a;
            case 1:
                this.action.e();
                return z_2.a;
            case 2:
                this.action.f();
                return z_2.a;
            default:
                this.action.f();
                return z_2.a;
        }
    }
}
