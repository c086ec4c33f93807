/*
 * Composable content that draws a button labelled with
 * PdfComposableSingletons.goToPageButtonContent. Its click action is a PageCountState remembered
 * in the composition.
 */
package app.reader.pdf;

import U.B1_2;
import Y.l_2;

public final class PageCountComposable implements G5.e_2 {
    public final int index;
    public final int count;
    public final G5.c_2 onChange;
    public final Y.W_2 pageText;

    public PageCountComposable(int index, int count, G5.c_2 onChange, Y.W_2 pageText) {
        this.index = index;
        this.count = count;
        this.onChange = onChange;
        this.pageText = pageText;
    }

    @Override
    public final Object i(Object param, Object obj2) {
        Y.p_2 composer = (Y.p_2) param;
        // When the low two bits of the flags equal 2 and the composer reports D(), the whole body
        // is skipped through Q().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-2090379302);
            int i = this.index;
            boolean changedIdx = composer.e(i);
            int i2 = this.count;
            boolean changedIdx2 = changedIdx | composer.e(i2);
            G5.c_2 onChange = this.onChange;
            boolean changedAnn = changedIdx2 | composer.g(onChange);
            Object rememberedValue = composer.M();
            // The action is rebuilt only when index, count or onChange changed, or when nothing
            // has been remembered yet. pageText is not compared here, because the action reads its
            // value only when clicked.
            if (changedAnn || rememberedValue == l_2.a) {
                rememberedValue = new PageCountState(i, i2, onChange, this.pageText);
                composer.g0(rememberedValue);
            }
            G5.a_2 action = (G5.a_2) rememberedValue;
            // q(false) closes the group opened by W(-2090379302), so the two calls must stay
            // paired.
            composer.q(false);
            B1_2.k(action, null, false, null, null, null, PdfComposableSingletons.goToPageButtonContent, composer, 805306368, 510);
        }
        return s5.z_2.a;
    }
}
