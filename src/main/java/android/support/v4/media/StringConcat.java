/* R8 outline of a string concatenation ending in an int (the same step as c_2.n). */
package android.support.v4.media;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String value, int end) {
        return c_2.n(value, end);
    }

    /** The message of an index-range check: first, the first index, second, the second index. */
    public static String concat(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
