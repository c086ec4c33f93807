/* R8 outlines of generated data-class code (the same steps as strings.StringUtils). */
package B0;

import strings.StringUtils;

public final class a {
    private a() {
    }

    public static int d(int hash, int factor, String value) {
        return StringUtils.combine(hash, factor, value);
    }

    public static String f(int value, String start, String end) {
        return start + value + end;
    }

    public static String j(StringBuilder sb, int value, String end) {
        return StringUtils.appendLast(sb, value, end);
    }
}
