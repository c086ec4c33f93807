/*
 * Stands in for Kotlin's MatcherMatchResult (a private class of kotlin.text that R8 made
 * reachable): a regex match over its input, of which the code reads the group values (h()).
 */
package app.mediabrowser;

import java.util.regex.Matcher;

public final class V_2 {
    private final Matcher matcher;

    public V_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** The group values. */
    public N5.g_2 h() {
        return new N5.g_2(matcher);
    }
}
