/*
 * R8 outlines of generated data-class code: hashCode steps for a double, a long, an object and a
 * boolean property, the end of toString for a last String or long property, and a layout node's
 * compound key hash update; a float's hashCode step, toString's end for an int and a char, a float
 * between two strings, a JSON object's string member and the step from one composer group to the
 * next remembered value.
 */
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static int a(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int e(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int f(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int g(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String k(long value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String q(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String n(String value, int end) {
        return value + end;
    }

    /** A message of a float between two strings (layout weight checks). */
    public static String m(String start, float value, String end) {
        return start + value + end;
    }

    /** Stores a layout node's compound key hash and hands it to the node's setter. */
    public static void t(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static int b(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String p(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Ends the current node or group, starts the replace group key and reads its remembered value. */
    public static Object h(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** JsonObjectBuilder.put(key, String): the value as a JSON primitive, stored under key. */
    public static kotlinx.serialization.json.JsonElement j(String value, String name, java.util.Map map, String key) {
        kotlinx.serialization.json.JsonPrimitive element = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, name);
        return (kotlinx.serialization.json.JsonElement) map.put(key, element);
    }
}
