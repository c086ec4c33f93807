/*
 * Holds the constant zero; loading the class also runs two Uri.parse calls.
 */
package app.calvezo;

import android.net.Uri;

public abstract class UriDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
    }
}
