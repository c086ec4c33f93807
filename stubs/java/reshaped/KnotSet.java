/*
 * Hand-ons for the knot's player, settings and book-dock files (part "set"): library members that
 * R8 reshaped, so the name map cannot express them.
 */
package reshaped;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /** SegmentedButtonDefaults.itemShape(index, count) (U.e3_2.c) with its default base shape. */
    public static Shape itemShape(int index, int count, Composer composer) {
        return SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, composer, 0, 4);
    }

    /**
     * SingleChoiceSegmentedButtonRowScope.SegmentedButton (U.j3_2.a), whose defaults mask R8 dropped
     * (one call shape, with modifier, enabled, colors, border, interactionSource and icon at their
     * defaults) together with one of the defaulted slots.
     */
    public static void segmentedButton(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape,
            Modifier modifier, boolean enabled, Object colors, Object border, Object icon, Function2 label, Composer composer,
            int changed) {
        SegmentedButtonKt.SegmentedButton(scope, selected, onClick, shape, modifier, enabled, (SegmentedButtonColors) colors,
                (BorderStroke) border, (MutableInteractionSource) null, (Function2) icon, label, composer, changed, 0, 504);
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content) (U.j3_2.b), space at its default (R8 dropped the mask). */
    public static void segmentedButtonRow(Modifier modifier, float space, Function3 content, Composer composer, int changed) {
        KnotMaterial.call(KnotMaterial.method(SegmentedButtonKt.class, "SingleChoiceSegmentedButtonRow-uFdPcIQ", 6),
                modifier, space, content, composer, changed, 2);
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors) (androidx.compose.material3.a_2.a): R8 dropped thumbContent and interactionSource. */
    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, (SwitchColors) colors, null, composer, changed, defaults);
    }

    /** EnumEntries' size (z5.a_2.e()), which it inherits from List. */
    public static int size(kotlin.enums.EnumEntries entries) {
        return entries.size();
    }
}
