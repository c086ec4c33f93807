/* R8 outlines shared by generated data-class code. */
package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String append(StringBuilder sb, int value, String end) {
        return strings.StringUtils.appendLast(sb, value, end);
    }
}
