/* R8 outlines shared by generated data-class code. */
package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String append(StringBuilder sb, int value, String end) {
        return strings.StringUtils.appendLast(sb, value, end);
    }

    /** A double-check provider over the component's factory of that index. */
    public static p5.c_2 createProvider(app.bookdetail.AppComponent component, int index) {
        return p5.a.a(new app.bookdetail.ServiceFactory(component, index));
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
