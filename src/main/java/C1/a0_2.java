/*
 * R8's merged suspend-lambda class (the app's own lambdas, one case each); only the case the code
 * builds is written. Case 1 is PlaybackStateHolder's catch of the audio settings flow: a store that
 * cannot be read gives the default settings.
 */
package C1;

import app.playback.AudioSettings;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class a0_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * State-machine position: 0 means not yet started, 1 means resumed after the emit suspended;
     * any other value reaches the IllegalStateException branch.
     */
    public int label;
    public FlowCollector collector;
    public Throwable error;

    public a0_2(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // Each call builds a fresh instance with label 0, so every caught error runs its own state
        // machine instead of sharing this one's collector, error and label.
        a0_2 lambda = new a0_2(3, kind, (Continuation) continuation);
        lambda.collector = (FlowCollector) collector;
        lambda.error = (Throwable) error;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Only an IOException is replaced by default settings; any other throwable is
                // rethrown unchanged, so the flow still fails for it.
                if (!(error instanceof IOException)) {
                    throw sneaky(error);
                }
                // The label is set before emitting so that if emit suspends, the resumed call
                // enters case 1 instead of emitting again.
                label = 1;
                if (collector.emit(new AudioSettings(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, a failed emit arrives as a failure result and is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
