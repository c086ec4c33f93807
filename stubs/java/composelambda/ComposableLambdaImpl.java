/*
 * Stand-in for Compose's ComposableLambdaImpl (the code's composelambda.ComposableLambdaImpl,
 * g0.a, g0.a_2), whose constructor R8 gave its arguments as (key, block, tracked): it builds the
 * real composable lambda and hands every invocation on to it.
 */
package composelambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Raw function types, so that the code can hand it on where a Function2<Composer, Integer, Unit> is expected.
public final class ComposableLambdaImpl implements Function2, Function3, Function4 {
    private final androidx.compose.runtime.internal.ComposableLambdaImpl real;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        real = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block);
    }

    /** rememberComposableLambda (g0.f_2.b): the lambda remembered at this point of the composition, given the latest block. */
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposableLambdaImpl(key, block, true);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambdaImpl) remembered).real.update(block);
        }
        return (ComposableLambdaImpl) remembered;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }
}
