/*
 * R8 outlines of generated data-class code: the hashCode step for a String property, and the end
 * of toString for a last int property.
 */
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashCombine(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static String appendLast(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
