/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer and an int. Kind 0 calls PdfReaderScreens.SpreadLayout, and any other kind calls
 * M3.p_2.a. The shared Object fields hold different types depending on the constructor, so the
 * casts in i rely on kind having been set by that same constructor.
 */
package app.reader.pdf;

public final class PageGridComposable implements G5.e_2 {
    public final int kind;
    public final Object renderer;
    public final Object path;
    public final Object state;
    public final int width;
    public final int height;
    public final G5.c_2 content;
    public final Object onPick;
    public final Object onLoad;

    /**
     * The final int parameter is not stored, and kind 0 always forwards Y.d_2.c0(1) as its flags.
     */
    public PageGridComposable(PdfPageCache renderer, UiState path, PdfReaderViewModel state, int width, int height, G5.c_2 content, G5.c_2 onPick, G5.a_2 onLoad, int unused) {
        this.kind = 0;
        this.renderer = renderer;
        this.path = path;
        this.state = state;
        this.width = width;
        this.height = height;
        this.content = content;
        this.onPick = onPick;
        this.onLoad = onLoad;
    }

    /**
     * Here width and height carry two flag words for M3.p_2.a rather than a size: i passes
     * Y.d_2.c0(width | 1) and Y.d_2.c0(height).
     */
    public PageGridComposable(M3.q_2 renderer, String path, k0.q_2 state, G5.c_2 content, k0.d_2 onPick, H0.j_2 onLoad, int width, int height) {
        this.kind = 1;
        this.renderer = renderer;
        this.path = path;
        this.state = state;
        this.content = content;
        this.onPick = onPick;
        this.onLoad = onLoad;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        Object loadArg = this.onLoad;
        Object pickArg = this.onPick;
        Object stateArg = this.state;
        G5.c_2 contentArg = this.content;
        Object pathArg = this.path;
        switch (i) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = Y.d_2.c0(1);
                // For kind 0, width and height reach SpreadLayout unchanged as plain ints.
                PdfReaderScreens.SpreadLayout((PdfPageCache) this.renderer, (UiState) pathArg, (PdfReaderViewModel) stateArg, this.width, this.height, this.content, (G5.c_2) this.onPick, (G5.a_2) this.onLoad, composer, changed);
                return s5.z_2.a;
            default:
                Y.p_2 composer2 = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = Y.d_2.c0(this.width | 1);
                int changed3 = Y.d_2.c0(this.height);
                M3.p_2.a((M3.q_2) this.renderer, (String) pathArg, (k0.q_2) stateArg, contentArg, (k0.d_2) pickArg, (H0.j_2) loadArg, composer2, changed2, changed3);
                return s5.z_2.a;
        }
    }
}
