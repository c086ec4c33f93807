/*
 * Wraps a no-argument action as a one-argument callback that ignores the value it receives. Kinds
 * 0 and 1 expect a q0.c_2 argument, and any other kind expects a Boolean. Every kind runs the
 * action once and returns Unit.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionAdapter implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionAdapter(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(kind) {
            case 0: {
                q0.c_2 offset = (q0.c_2) argument;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                q0.c_2 offset = (q0.c_2) argument;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // A null argument fails the unboxing and a non-Boolean fails the cast, so the action
            // never runs in those cases.
            default: {
                ((Boolean) argument).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
