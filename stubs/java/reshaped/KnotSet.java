/*
 * Hand-ons for the knot's player, settings and book-dock files (part "set"): library members that
 * R8 reshaped, so the name map cannot express them.
 */
package reshaped;

import androidx.compose.ui.text.font.FontStyle;

public final class KnotSet {
    private KnotSet() {
    }

    /** FontStyle(value) (X0.i), an inline class whose constructor is private: its box (1 is Italic). */
    public static FontStyle fontStyle(int value) {
        try {
            return (FontStyle) FontStyle.class.getMethod("box-impl", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
