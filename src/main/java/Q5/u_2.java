/*
 * Key lambdas of the lazy lists that R8 merged into one class with a kind (own code, missing from
 * the tree). Kind 10 is the chapters sheet's (player/ChapterListBuilder): a chapter's key is its
 * index in the book.
 */
package Q5;

import kotlin.jvm.functions.Function1;

import player.ChapterRange;

public final class u_2 implements Function1<Object, Object> {
    private final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((ChapterRange) item).index;
    }
}
