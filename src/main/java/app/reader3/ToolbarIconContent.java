/*
 * Draws the small icons and text labels of the reader's toolbars and panels, picked by kind in one
 * switch. Icon kinds hand an image and a resource string to g1.b, and label kinds hand a resource
 * string to F4_2.b. Three images, named Filled.EditNote, Filled.FormatQuote and Filled.TextFields,
 * are built from path commands on first use. They are kept in the static fields B0.d_2.e, B0.d_2.c
 * and y3.s_2.g, so later draws reuse them. The 22 static instances cover kinds 0 to 21 and can be
 * shared by callers.
 */
package app.reader3;

import U.F4_2;
import U.g1;
import com.galrovel.R;

public final class ToolbarIconContent implements E5.e_2 {
    /**
     * Kinds 0 to 20 each have their own case. Kind 21 and any other value, including negatives,
     * reach the default case.
     */
    public final int kind;
    public static final ToolbarIconContent AddNoteIcon = new ToolbarIconContent(0);
    public static final ToolbarIconContent DeleteBookmarkIcon = new ToolbarIconContent(1);
    public static final ToolbarIconContent DeleteHighlightIcon = new ToolbarIconContent(2);
    public static final ToolbarIconContent NoteLabel = new ToolbarIconContent(3);
    public static final ToolbarIconContent WriteNoteLabel = new ToolbarIconContent(4);
    public static final ToolbarIconContent HighlightsLabel = new ToolbarIconContent(5);
    public static final ToolbarIconContent BookmarksLabel = new ToolbarIconContent(6);
    public static final ToolbarIconContent DeleteHighlightButton = new ToolbarIconContent(7);
    public static final ToolbarIconContent BackButton = new ToolbarIconContent(8);
    public static final ToolbarIconContent SearchInBookButton = new ToolbarIconContent(9);
    public static final ToolbarIconContent HighlightsIcon = new ToolbarIconContent(10);
    public static final ToolbarIconContent ContentsButton = new ToolbarIconContent(11);
    public static final ToolbarIconContent SettingsButton = new ToolbarIconContent(12);
    public static final ToolbarIconContent SearchInThisBookLabel = new ToolbarIconContent(13);
    public static final ToolbarIconContent SearchIcon = new ToolbarIconContent(14);
    public static final ToolbarIconContent ClearSearchButton = new ToolbarIconContent(15);
    public static final ToolbarIconContent LightLabel = new ToolbarIconContent(16);
    public static final ToolbarIconContent DarkLabel = new ToolbarIconContent(17);
    public static final ToolbarIconContent PaginatedLabel = new ToolbarIconContent(18);
    public static final ToolbarIconContent ScrolledLabel = new ToolbarIconContent(19);
    public static final ToolbarIconContent DecreaseButton = new ToolbarIconContent(20);
    public static final ToolbarIconContent IncreaseButton = new ToolbarIconContent(21);

    public ToolbarIconContent(int i) {
        this.kind = i;
    }

    /**
     * In each case the first argument is the composer and the second an int of flags. When the
     * flags' low two bits equal 2 and composer.D() is true, only composer.Q() runs and nothing is
     * drawn. For example, flags of 2 or 6 reach the D() check, while 0, 1 or 3 always draw.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // Each branch returns this one shared unit value.
        q5.z_2 unit = q5.z_2.a;
        switch (this.kind) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // build the icon once and cache it
                    x0.f_2 vectorImage = B0.d_2.e;
                    if (vectorImage == null) {
                        // The builder is named Filled.EditNote. The path below is passed with
                        // solidBrush to x0.e_2.a, and b() then yields the image.
                        x0.e_2 vectorBuilder = new x0.e_2("Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = x0.G_2.a;
                        r0.S solidBrush = new r0.S(r0.u_2.b);
                        C3.n_2 pathData = new C3.n_2(8);
                        // Five groups of path commands follow, each ending with k(). A change to
                        // these coordinates only takes effect when the image is next built, that
                        // is, while B0.d_2.e is still null.
                        pathData.s(3.0f, 10.0f);
                        pathData.p(11.0f);
                        pathData.y(2.0f);
                        pathData.o(3.0f);
                        pathData.x(10.0f);
                        pathData.k();
                        pathData.s(3.0f, 8.0f);
                        pathData.p(11.0f);
                        pathData.x(6.0f);
                        pathData.o(3.0f);
                        pathData.x(8.0f);
                        pathData.k();
                        pathData.s(3.0f, 16.0f);
                        pathData.p(7.0f);
                        pathData.y(-2.0f);
                        pathData.o(3.0f);
                        pathData.x(16.0f);
                        pathData.k();
                        pathData.s(18.01f, 12.87f);
                        pathData.r(0.71f, -0.71f);
                        pathData.m(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathData.r(0.71f, 0.71f);
                        pathData.m(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathData.r(-0.71f, 0.71f);
                        pathData.q(18.01f, 12.87f);
                        pathData.k();
                        pathData.s(17.3f, 13.58f);
                        pathData.r(-5.3f, 5.3f);
                        pathData.x(21.0f);
                        pathData.p(2.12f);
                        pathData.r(5.3f, -5.3f);
                        pathData.q(17.3f, 13.58f);
                        pathData.k();
                        x0.e_2.a(vectorBuilder, pathData.i, 0, solidBrush);
                        vectorImage = vectorBuilder.b();
                        // Storing the result makes the null check above false on later calls, so
                        // later draws skip the building block.
                        B0.d_2.e = vectorImage;
                    }
                    // The image is tinted with r0.u_2.c. The tinted calls in this switch pass 3072
                    // and 4 as their trailing arguments, while every call passing 0L ends in 12.
                    g1.b(vectorImage, N5.k_2.J(R.string.add_note, composer), null, r0.u_2.c, composer, 3072, 4);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Uses the same x3.D_2.f0() image as kinds 2 and 7; the three differ only in
                    // their text and tint.
                    g1.b(x3.D_2.f0(), N5.k_2.J(R.string.delete_bookmark, composer2), null, 0L, composer2, 0, 12);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                Y.p_2 composer3 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Same image and text as kind 7, but this one is tinted with r0.u_2.c while
                    // kind 7 keeps 0L.
                    g1.b(x3.D_2.f0(), N5.k_2.J(R.string.delete_highlight, composer3), null, r0.u_2.c, composer3, 3072, 4);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                Y.p_2 composer4 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    // Label kinds 3 to 6, 13 and 16 to 19 differ only in their resource string.
                    // Every other F4_2.b argument is the same fixed set, plus the composer.
                    F4_2.b(N5.k_2.J(R.string.note, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                Y.p_2 composer5 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    F4_2.b(N5.k_2.J(R.string.write_a_note, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                Y.p_2 composer6 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    // Shows the same R.string.highlights text that kind 10 pairs with its quote
                    // image.
                    F4_2.b(N5.k_2.J(R.string.highlights, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Q();
                }
                return unit;
            case 6:
                Y.p_2 composer7 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    F4_2.b(N5.k_2.J(R.string.bookmarks, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.Q();
                }
                return unit;
            case 7:
                Y.p_2 composer8 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    g1.b(x3.D_2.f0(), N5.k_2.J(R.string.delete_highlight, composer8), null, 0L, composer8, 0, 12);
                } else {
                    composer8.Q();
                }
                return unit;
            case 8:
                Y.p_2 composer9 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    // Same back image and text as BackButtonContent, but with the fixed tint
                    // r0.u_2.c instead of a colour chosen at construction.
                    g1.b(x3.D_2.d0(), N5.k_2.J(R.string.back, composer9), null, r0.u_2.c, composer9, 3072, 4);
                } else {
                    composer9.Q();
                }
                return unit;
            case 9:
                Y.p_2 composer10 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    // Shares its image with kind 14. This one is tinted and carries the
                    // R.string.search_in_book text.
                    g1.b(android.support.v4.media.session.b_2.z(), N5.k_2.J(R.string.search_in_book, composer10), null, r0.u_2.c, composer10, 3072, 4);
                } else {
                    composer10.Q();
                }
                return unit;
            case 10:
                Y.p_2 composer11 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    // build the icon once and cache it
                    x0.f_2 vectorImage2 = B0.d_2.c;
                    if (vectorImage2 == null) {
                        // Named Filled.FormatQuote and built in the same steps as the
                        // Filled.EditNote image of kind 0, from two groups of path commands.
                        x0.e_2 vectorBuilder2 = new x0.e_2("Filled.FormatQuote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = x0.G_2.a;
                        r0.S solidBrush2 = new r0.S(r0.u_2.b);
                        C3.n_2 pathData2 = new C3.n_2(8);
                        pathData2.s(6.0f, 17.0f);
                        pathData2.p(3.0f);
                        pathData2.r(2.0f, -4.0f);
                        pathData2.q(11.0f, 7.0f);
                        pathData2.q(5.0f, 7.0f);
                        pathData2.y(6.0f);
                        pathData2.p(3.0f);
                        pathData2.k();
                        pathData2.s(14.0f, 17.0f);
                        pathData2.p(3.0f);
                        pathData2.r(2.0f, -4.0f);
                        pathData2.q(19.0f, 7.0f);
                        pathData2.p(-6.0f);
                        pathData2.y(6.0f);
                        pathData2.p(3.0f);
                        pathData2.k();
                        x0.e_2.a(vectorBuilder2, pathData2.i, 0, solidBrush2);
                        vectorImage2 = vectorBuilder2.b();
                        B0.d_2.c = vectorImage2;
                    }
                    // The quote image is paired with the R.string.highlights text and the fixed
                    // tint.
                    g1.b(vectorImage2, N5.k_2.J(R.string.highlights, composer11), null, r0.u_2.c, composer11, 3072, 4);
                } else {
                    composer11.Q();
                }
                return unit;
            case 11:
                Y.p_2 composer12 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    // The contents image comes ready-made from C6.a.y(), so nothing is built or
                    // cached here.
                    g1.b(C6.a.y(), N5.k_2.J(R.string.contents, composer12), null, r0.u_2.c, composer12, 3072, 4);
                } else {
                    composer12.Q();
                }
                return unit;
            case 12:
                Y.p_2 composer13 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    // build the icon once and cache it
                    x0.f_2 vectorImage3 = y3.s_2.g;
                    if (vectorImage3 == null) {
                        // Named Filled.TextFields and drawn from two groups of path commands, each
                        // ending with k().
                        x0.e_2 vectorBuilder3 = new x0.e_2("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = x0.G_2.a;
                        r0.S solidBrush3 = new r0.S(r0.u_2.b);
                        C3.n_2 pathData3 = new C3.n_2(8);
                        pathData3.s(2.5f, 4.0f);
                        pathData3.y(3.0f);
                        pathData3.p(5.0f);
                        pathData3.y(12.0f);
                        pathData3.p(3.0f);
                        pathData3.x(7.0f);
                        pathData3.p(5.0f);
                        pathData3.x(4.0f);
                        pathData3.o(2.5f);
                        pathData3.k();
                        pathData3.s(21.5f, 9.0f);
                        pathData3.p(-9.0f);
                        pathData3.y(3.0f);
                        pathData3.p(3.0f);
                        pathData3.y(7.0f);
                        pathData3.p(3.0f);
                        pathData3.y(-7.0f);
                        pathData3.p(3.0f);
                        pathData3.x(9.0f);
                        pathData3.k();
                        x0.e_2.a(vectorBuilder3, pathData3.i, 0, solidBrush3);
                        vectorImage3 = vectorBuilder3.b();
                        y3.s_2.g = vectorImage3;
                    }
                    // The text-fields image is what the settings button shows, paired with
                    // R.string.settings.
                    g1.b(vectorImage3, N5.k_2.J(R.string.settings, composer13), null, r0.u_2.c, composer13, 3072, 4);
                } else {
                    composer13.Q();
                }
                return unit;
            case 13:
                Y.p_2 composer14 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    F4_2.b(N5.k_2.J(R.string.search_in_this_book, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.Q();
                }
                return unit;
            case 14:
                Y.p_2 composer15 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    // This is the only icon in the switch with a null second argument and 48 as
                    // its flag argument. It draws the search image with no text.
                    g1.b(android.support.v4.media.session.b_2.z(), null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.Q();
                }
                return unit;
            case 15:
                Y.p_2 composer16 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    // Clear-search uses the N1.r_2.z() image untinted, with the
                    // R.string.clear_search text.
                    g1.b(N1.r_2.z(), N5.k_2.J(R.string.clear_search, composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.Q();
                }
                return unit;
            case 16:
                Y.p_2 composer17 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    F4_2.b(N5.k_2.J(R.string.light, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.Q();
                }
                return unit;
            case 17:
                Y.p_2 composer18 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.D()) {
                    F4_2.b(N5.k_2.J(R.string.dark, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.Q();
                }
                return unit;
            case 18:
                Y.p_2 composer19 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.D()) {
                    F4_2.b(N5.k_2.J(R.string.paginated, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    composer19.Q();
                }
                return unit;
            case 19:
                Y.p_2 composer20 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.D()) {
                    F4_2.b(N5.k_2.J(R.string.scrolled, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.Q();
                }
                return unit;
            case 20:
                Y.p_2 composer21 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.D()) {
                    // Decrease and increase use two different images, G3.f_2.y() here and
                    // N5.k_2.z() in the default case, both untinted.
                    g1.b(G3.f_2.y(), N5.k_2.J(R.string.decrease, composer21), null, 0L, composer21, 0, 12);
                } else {
                    composer21.Q();
                }
                return unit;
            default:
                Y.p_2 composer22 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.D()) {
                    // Reached by kind 21 and by any value outside 0 to 20, since the switch has no
                    // other fallback.
                    g1.b(N5.k_2.z(), N5.k_2.J(R.string.increase, composer22), null, 0L, composer22, 0, 12);
                } else {
                    composer22.Q();
                }
                return unit;
        }
    }
}
