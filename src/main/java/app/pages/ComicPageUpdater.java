package app.pages;

import app.reader2.AppScreens;

/**
 * The restart block of AppScreens.ComicPage: composes it again with the arguments it had.
 * (Missing from the tree; written from its caller, in the manner of app.reader.ContentRecomposer.)
 */
public final class ComicPageUpdater implements E5.e_2 {
    public final int fileId;
    public final int pageIndex;
    public final boolean isZoomedIn;
    public final E5.c_2 onZoomChange;
    public final E5.c_2 onPanChange;
    public final int changed;

    public ComicPageUpdater(int fileId, int pageIndex, boolean isZoomedIn, E5.c_2 onZoomChange, E5.c_2 onPanChange, int changed) {
        this.fileId = fileId;
        this.pageIndex = pageIndex;
        this.isZoomedIn = isZoomedIn;
        this.onZoomChange = onZoomChange;
        this.onPanChange = onPanChange;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AppScreens.ComicPage(this.fileId, this.pageIndex, this.isZoomedIn, this.onZoomChange, this.onPanChange, (Y.p_2) obj, Y.d_2.c0(this.changed | 1));
        return q5.z_2.a;
    }
}
