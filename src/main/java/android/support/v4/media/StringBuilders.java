/* R8 outline of the end of toString for a last String property (the same step as c_2.q). */
package android.support.v4.media;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder sb, String value, String end) {
        return c_2.q(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }
}
