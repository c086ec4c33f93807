package app.book.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The collections sheet's load effect (missing from the tree; written from AppScreens.ModalSheet,
 * which launches it once for its onLoad): asks for the collections when the sheet opens.
 */
public final class LoadEffect implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Function0 onLoad;

    public LoadEffect(Function0 onLoad, Continuation<?> completion) {
        this.onLoad = onLoad;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        this.onLoad.invoke();
        return Unit.INSTANCE;
    }
}
