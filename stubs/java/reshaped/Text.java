/*
 * Stand-in for Kotlin stdlib text helpers R8 reshaped: String.trimEnd(vararg chars) called with one
 * char, and ByteArray.joinToString with its defaults mask (the code passes only the separator and
 * the transform), and String.substringBefore(char) with its default (the whole string when the char
 * is missing). Each hands on to the real function.
 */
package reshaped;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class Text {
    private Text() {
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String joinToString(byte[] bytes, String separator, Function1 transform, int defaultsMask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
