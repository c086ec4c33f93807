/*
 * Turns a callback that takes a q0.c_2 into a call of delegate with the fixed int value. The
 * argument is ignored apart from its cast; for example, value 3 gives delegate.invoke(3).
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Function1 {

    public final Function1 delegate;
    public final int value;

    public ValueForwarder(Function1 delegate, int value) {
        this.delegate = delegate;
        this.value = value;
    }

    @Override
    public final Object invoke(Object point) {
        q0.c_2 offset = (q0.c_2) point;
        Integer index = this.value;
        this.delegate.invoke(index);
        return Unit.INSTANCE;
    }
}
