/*
 * Draws one button whose click runs content, with kind choosing the variant and its label. Kind 0
 * uses B1_2.k with PdfComposableSingletons.textButtonContent, and kind 1 uses B1_2.g with
 * DetailComposableSingletons.buttonContent. Every other kind uses B1_2.k with SettingKeys.keyD.
 * Each branch skips drawing when the flags' low two bits are 2 and the composer reports D().
 */
package app.reader.pdf;

import U.B1_2;
import app.detail.DetailComposableSingletons;
import app.reader2.SettingKeys;

public final class ErrorTextComposable implements G5.e_2 {
    public final int kind;
    public final G5.a_2 content;

    public ErrorTextComposable(int kind, G5.a_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer;
        switch (kind) {
            case 0:
                composer = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    B1_2.k(content, null, false, null, null, null, PdfComposableSingletons.textButtonContent, composer, 805306368, 510);
                }
                return s5.z_2.a;
            case 1:
                composer = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The B1_2.g variant takes fewer parameters than B1_2.k and has its own flag
                    // values, so the two calls cannot be swapped freely.
                    B1_2.g(content, null, false, null, DetailComposableSingletons.buttonContent, composer, 196608, 30);
                }
                return s5.z_2.a;
            default:
                composer = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Any kind other than 0 or 1 reaches this branch, including negative values.
                    B1_2.k(content, null, false, null, null, null, SettingKeys.keyD, composer, 805306368, 510);
                }
                return s5.z_2.a;
        }
    }
}
