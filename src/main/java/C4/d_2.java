/*
 * Click lambdas that R8 merged into one class with a kind (own code, missing from the tree): each
 * hands its captured item to its callback. Kind 7 is a chapter row's (player/ChapterRowContent),
 * which selects that chapter.
 */
package C4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function0<Object> {
    private final int kind;
    private final Function1 callback;
    private final Object item;

    public d_2(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
