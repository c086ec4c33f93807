/*
 * Holds two untyped arguments plus flags. When g is called with a composer and an Integer, it
 * passes them to one of six screen or card functions chosen by kind. Each kind casts primary and
 * secondary to the types its target expects, so pairing a kind with the wrong objects throws a
 * ClassCastException when g runs. Only the composer and the flags derived from changedFlags come
 * from the call itself; everything else is fixed at construction.
 */
package app.browse;

import Y.p_2;

import androidx.lifecycle.W_2;

import app.reader2.AppScreens;
import app.reader2.ScreensKt;

import com.galrovel.core.model.ReadingGoalWidget;

import dedupe.q_2;

import q5.z_2;

import shared.DocumentUtils;

import ui.authors.AuthorsViewModel;

import x3.CloseableUtils;

public final class ComposableWrapper implements E5.e_2 {
    public final int kind;
    public final int changedFlags;
    public final Object primary;
    public final Object secondary;

    public ComposableWrapper(int changedFlags, E5.c_2 content, W_2 viewModel, int extraFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.primary = content;
        this.secondary = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // Calling getClass() on a null Integer throws a NullPointerException, so a null
                // second argument fails before anything is forwarded; the default kind fails the
                // same way through intValue().
                changed.getClass();
                // Kinds 0 and 2 pass changedFlags as a separate leading argument and always hand
                // over Y.d_2.a0(1) as the flags.
                int screenFlags = Y.d_2.a0(1);
                CloseableUtils.SeriesDetail(this.changedFlags, (E5.c_2) this.primary, (BrowseViewModel) this.secondary, composer, screenFlags);
                return z_2.a;
            case 1:
                changed.getClass();
                // Kinds 1, 3, 4 and the default fold changedFlags into the flags instead, so a
                // changedFlags of 6 becomes Y.d_2.a0(7).
                int scaffoldFlags = Y.d_2.a0(this.changedFlags | 1);
                DocumentUtils.seriesTab((E5.e_2) this.primary, (BrowseViewModel) this.secondary, composer, scaffoldFlags);
                return z_2.a;
            case 2:
                changed.getClass();
                int booksFlags = Y.d_2.a0(1);
                AppScreens.AuthorBooks(this.changedFlags, (E5.c_2) this.primary, (AuthorsViewModel) this.secondary, composer, booksFlags);
                return z_2.a;
            case 3:
                changed.getClass();
                int booksScaffoldFlags = Y.d_2.a0(this.changedFlags | 1);
                AppScreens.AuthorContent((E5.e_2) this.primary, (AuthorsViewModel) this.secondary, composer, booksScaffoldFlags);
                return z_2.a;
            case 4:
                changed.getClass();
                int cardFlags = Y.d_2.a0(this.changedFlags | 1);
                ScreensKt.WidgetCard((q_2) this.primary, (g0.a) this.secondary, composer, cardFlags);
                return z_2.a;
            default:
                changed.intValue();
                int goalFlags = Y.d_2.a0(this.changedFlags | 1);
                ScreensKt.ReadingGoalCard((ReadingGoalWidget) this.primary, (q_2) this.secondary, composer, goalFlags);
                return z_2.a;
        }
    }

    /**
     * Takes the same values in a different order and has no unused extra argument; the kind still
     * decides how g casts primary and secondary.
     */
    public ComposableWrapper(Object primary, Object secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }
}
