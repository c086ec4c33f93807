/*
 * Stands in for the group-value list of Kotlin's MatcherMatchResult (MatcherMatchResult.groupValues,
 * a private class that R8 made reachable): the whole match, then each group ("" for one that
 * matched nothing).
 */
package N5;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class g_2 extends AbstractList<String> {
    private final Matcher matcher;

    public g_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }
}
