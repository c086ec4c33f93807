/*
 * Stores the width, height and two callbacks that PdfReaderScreens.PageNumberLabel needs, and
 * calls it when i runs, passing the composer that i receives and the fixed value 3073 through
 * Y.d_2.c0.
 */
package app.reader.pdf;

public final class PageDrawFunction implements G5.e_2 {
    public final G5.a_2 onDone;
    public final G5.c_2 onResult;
    public final int width;
    public final int height;

    public PageDrawFunction(int i, int i2, G5.c_2 onResult, G5.a_2 onDone, int i3) {
        this.width = i;
        this.height = i2;
        this.onResult = onResult;
        this.onDone = onDone;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Number) obj2).intValue();
        // The second argument is cast to Number, but its value is not used.
        PdfReaderScreens.PageNumberLabel(this.width, this.height, this.onResult, this.onDone, composer, Y.d_2.c0(3073));
        return s5.z_2.a;
    }
}
