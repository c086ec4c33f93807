/*
 * Lambdas of foundation's remember helpers that R8 merged into one class with a kind. Kind 11 is
 * rememberTransformableState's: it hands each transformation (zoom change, pan offset, rotation) on
 * to the onTransformation that the updated state holds at that moment.
 */
package C;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class I0_2 implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final State state;

    public I0_2(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object zoomChange, Object panChange, Object rotationChange) {
        return ((Function3) state.getValue()).invoke(zoomChange, panChange, rotationChange);
    }
}
