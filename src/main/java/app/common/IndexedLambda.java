/*
 * Single-argument lambdas merged into one class; the index picks the body. Index 20 is the app
 * Json's configuration (the Json { } block DI builds): ignore unknown keys, leave out nulls, and
 * the fifth flag of the builder, structured map keys (the same three flags the other builds' merged
 * lambdas set: SearchItemMapper case 20, SelectorLambda case 21). Index 19 is the comic pager's
 * page key (AppScreens.ReaderPager): the page's index itself.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class IndexedLambda implements Function1<Object, Object> {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 19:
                return obj;
            case 20: {
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                json.setExplicitNulls(false);
                json.setAllowStructuredMapKeys(true);
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(index);
        }
    }
}
