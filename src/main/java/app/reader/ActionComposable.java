/*
 * Supplies nineteen shared function objects with fixed ids from 0 to 18. Each one's two-argument g
 * call emits content through the composer it is given. The id stored at construction picks a
 * switch branch in g. Some branches pass a resolved string and an image object to g1.b; the others
 * pass only a resolved string to F4_2.b. Three branches build their vector path on first use and
 * keep it in a static field, so later calls reuse it. The holder classes below wrap these
 * constants in g0.a objects.
 */
package app.reader;

import U.F4_2;
import U.g1;

import com.galrovel.R;

import java.util.ArrayList;

/**
 * Implements the two-argument g of E5.e_2, and the only per-instance state is lambdaId. The static
 * constants are the instances that the holder classes use, but callers may also create their own.
 */
public final class ActionComposable implements E5.e_2 {
    public static final ActionComposable BACK;
    public static final ActionComposable CLOSE_SEARCH;
    public static final ActionComposable CONTINUOUS;
    public static final ActionComposable CUSTOM;
    public static final ActionComposable DECREASE;
    public static final ActionComposable EVEN;
    public static final ActionComposable FIT_PAGE;
    public static final ActionComposable FIT_WIDTH;
    public static final ActionComposable GO_TO_PAGE;
    public static final ActionComposable INCREASE;
    public static final ActionComposable NEXT_MATCH;
    public static final ActionComposable ODD;
    public static final ActionComposable PAGINATED;
    public static final ActionComposable PREVIOUS_MATCH;
    public static final ActionComposable ROTATE;
    public static final ActionComposable SEARCH_BUTTON;
    public static final ActionComposable SEARCH_MENU_ITEM;
    public static final ActionComposable SETTINGS;
    public static final ActionComposable SINGLE;
    // Selects which composable content this instance renders
    public final int lambdaId;

    /**
     * No range check is made, so any int is stored as given. An id outside 0 to 17 still gives a
     * working object, which runs the default branch and renders the same content as CLOSE_SEARCH.
     */
    public ActionComposable(int i) {
        this.lambdaId = i;
    }

    static {
        // Ids follow the order of the switch cases in g. Changing a number here moves a constant
        // to another branch: giving ROTATE the id 15 would make it render the R.string.search text
        // instead.
        BACK = new ActionComposable(0);
        SEARCH_BUTTON = new ActionComposable(1);
        SETTINGS = new ActionComposable(2);
        GO_TO_PAGE = new ActionComposable(3);
        CONTINUOUS = new ActionComposable(4);
        DECREASE = new ActionComposable(5);
        INCREASE = new ActionComposable(6);
        PAGINATED = new ActionComposable(7);
        SINGLE = new ActionComposable(8);
        ODD = new ActionComposable(9);
        EVEN = new ActionComposable(10);
        FIT_WIDTH = new ActionComposable(11);
        FIT_PAGE = new ActionComposable(12);
        CUSTOM = new ActionComposable(13);
        ROTATE = new ActionComposable(14);
        SEARCH_MENU_ITEM = new ActionComposable(15);
        PREVIOUS_MATCH = new ActionComposable(16);
        NEXT_MATCH = new ActionComposable(17);
        CLOSE_SEARCH = new ActionComposable(18);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Every branch returns this same unit value, so callers get no useful result from g. Its
        // effect is only the calls it makes on the composer.
        q5.z_2 unit = q5.z_2.a;
        // In every branch obj must be a Y.p_2 and obj2 a Number, or the cast throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                // This skip test is repeated in each branch. D() is only called when the low two
                // bits of obj2 equal 2, and Q() replaces the drawing only if D() then returns
                // true. For obj2 = 6, 6 & 3 = 2, so D() decides; for obj2 = 7, 7 & 3 = 3, so the
                // content is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // g1.b receives the object from x3.D_2.d0(), the string J resolves for
                    // R.string.back, null, r0.u_2.c, 3072 and 4. Branches 1 and 2 use the same
                    // trailing arguments, while branches 5, 6, 14, 16, 17 and 18 pass 0L, 0 and 12
                    // instead.
                    g1.b(x3.D_2.d0(), N5.k_2.J(R.string.back, composer), null, r0.u_2.c, composer, 3072, 4);
                }
                return unit;
            case 1:
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    g1.b(android.support.v4.media.session.b_2.z(), N5.k_2.J(R.string.search, composer2), null, r0.u_2.c, composer2, 3072, 4);
                }
                return unit;
            case 2:
                Y.p_2 composer3 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // The path is built only while u3.b_2.g is null. The result is then stored
                    // back into that field, so later calls with id 2 skip the construction and
                    // reuse what the field holds.
                    x0.f_2 settingsIcon = u3.b_2.g;
                    if (settingsIcon == null) {
                        // Ids 14 and 16 give the x0.e_2 builder the same argument shape: a name
                        // string, four 24f sizes and the same trailing defaults.
                        x0.e_2 VectorBuilder2 = new x0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = x0.G_2.a;
                        r0.S solidBrush2 = new r0.S(r0.u_2.b);
                        // The C3.n_2 object collects the segments added by the calls that follow.
                        // Its list field i is what x0.e_2.a later receives together with the
                        // brush.
                        C3.n_2 pathData2 = new C3.n_2(8);
                        pathData2.s(19.14f, 12.94f);
                        pathData2.m(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathData2.m(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathData2.r(2.03f, -1.58f);
                        pathData2.m(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathData2.r(-1.92f, -3.32f);
                        pathData2.m(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathData2.r(-2.39f, 0.96f);
                        pathData2.m(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathData2.q(14.4f, 2.81f);
                        pathData2.m(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathData2.p(-3.84f);
                        pathData2.m(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathData2.q(9.25f, 5.35f);
                        pathData2.l(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathData2.q(5.24f, 5.33f);
                        pathData2.m(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathData2.q(2.74f, 8.87f);
                        pathData2.l(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathData2.r(2.03f, 1.58f);
                        pathData2.l(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathData2.u(0.02f, 0.64f, 0.07f, 0.94f);
                        pathData2.r(-2.03f, 1.58f);
                        pathData2.m(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathData2.r(1.92f, 3.32f);
                        pathData2.m(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathData2.r(2.39f, -0.96f);
                        pathData2.m(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathData2.r(0.36f, 2.54f);
                        pathData2.m(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathData2.p(3.84f);
                        pathData2.m(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathData2.r(0.36f, -2.54f);
                        pathData2.m(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathData2.r(2.39f, 0.96f);
                        pathData2.m(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathData2.r(1.92f, -3.32f);
                        pathData2.m(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathData2.q(19.14f, 12.94f);
                        // This k() ends the first subpath. The next s call starts a second one, so
                        // both go into the same list passed to the builder.
                        pathData2.k();
                        pathData2.s(12.0f, 15.6f);
                        pathData2.m(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathData2.u(1.62f, -3.6f, 3.6f, -3.6f);
                        pathData2.u(3.6f, 1.62f, 3.6f, 3.6f);
                        pathData2.t(13.98f, 15.6f, 12.0f, 15.6f);
                        pathData2.k();
                        // The collected segments are added to the builder before b() is called.
                        // This order matters because the value b() returns is cached, and later
                        // calls never rebuild it.
                        x0.e_2.a(VectorBuilder2, pathData2.i, 0, solidBrush2);
                        settingsIcon = VectorBuilder2.b();
                        u3.b_2.g = settingsIcon;
                    }
                    g1.b(settingsIcon, N5.k_2.J(R.string.settings, composer3), null, r0.u_2.c, composer3, 3072, 4);
                }
                return unit;
            case 3:
                Y.p_2 composer4 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // This is a text-only branch, where F4_2.b gets the resolved string plus
                    // default arguments. Ids 4, 7 to 13 and 15 make the same call, changing only
                    // the string resource.
                    F4_2.b(N5.k_2.J(R.string.go_to_page, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return unit;
            case 4:
                Y.p_2 composer5 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.continuous, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                Y.p_2 composer6 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // The image argument comes from G3.f_2.y(). Unlike branches 0 to 2, this call
                    // has no r0.u_2.c argument and ends with 0L, 0 and 12.
                    g1.b(G3.f_2.y(), N5.k_2.J(R.string.decrease, composer6), null, 0L, composer6, 0, 12);
                }
                return unit;
            case 6:
                Y.p_2 composer7 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    g1.b(N5.k_2.z(), N5.k_2.J(R.string.increase, composer7), null, 0L, composer7, 0, 12);
                }
                return unit;
            case 7:
                Y.p_2 composer8 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.paginated, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                Y.p_2 composer9 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.single, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                }
                return unit;
            case 9:
                Y.p_2 composer10 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.odd, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                }
                return unit;
            case 10:
                Y.p_2 composer11 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.even, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                }
                return unit;
            case 11:
                Y.p_2 composer12 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.fit_width, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                }
                return unit;
            case 12:
                Y.p_2 composer13 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.fit_page, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                }
                return unit;
            case 13:
                Y.p_2 composer14 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.custom, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                }
                return unit;
            case 14:
                Y.p_2 composer15 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.D()) {
                    composer15.Q();
                } else {
                    // This is the same lazy cache as id 2, but stored in N5.k_2.d. The path has
                    // four subpaths, each one closed by its own k() call.
                    x0.f_2 rotateIcon = N5.k_2.d;
                    if (rotateIcon == null) {
                        x0.e_2 VectorBuilder3 = new x0.e_2("Filled.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = x0.G_2.a;
                        r0.S solidBrush3 = new r0.S(r0.u_2.b);
                        C3.n_2 pathData3 = new C3.n_2(8);
                        pathData3.s(15.55f, 5.55f);
                        pathData3.q(11.0f, 1.0f);
                        pathData3.y(3.07f);
                        pathData3.l(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
                        pathData3.u(3.05f, 7.44f, 7.0f, 7.93f);
                        pathData3.y(-2.02f);
                        pathData3.m(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f);
                        pathData3.u(2.16f, -5.43f, 5.0f, -5.91f);
                        pathData3.q(11.0f, 10.0f);
                        pathData3.r(4.55f, -4.45f);
                        pathData3.k();
                        pathData3.s(19.93f, 11.0f);
                        pathData3.m(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f);
                        pathData3.r(-1.42f, 1.42f);
                        pathData3.m(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f);
                        pathData3.p(2.02f);
                        pathData3.k();
                        pathData3.s(13.0f, 17.9f);
                        pathData3.y(2.02f);
                        pathData3.m(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f);
                        pathData3.r(-1.44f, -1.44f);
                        pathData3.m(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f);
                        pathData3.k();
                        pathData3.s(16.89f, 15.48f);
                        pathData3.r(1.42f, 1.41f);
                        pathData3.m(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f);
                        pathData3.p(-2.02f);
                        pathData3.m(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f);
                        pathData3.k();
                        x0.e_2.a(VectorBuilder3, pathData3.i, 0, solidBrush3);
                        rotateIcon = VectorBuilder3.b();
                        N5.k_2.d = rotateIcon;
                    }
                    g1.b(rotateIcon, N5.k_2.J(R.string.rotate, composer15), null, 0L, composer15, 0, 12);
                }
                return unit;
            case 15:
                Y.p_2 composer16 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.D()) {
                    composer16.Q();
                } else {
                    // This uses the same resource, R.string.search, as id 1, but here only as text
                    // through F4_2.b, with no image argument.
                    F4_2.b(N5.k_2.J(R.string.search, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                }
                return unit;
            case 16:
                Y.p_2 composer17 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.D()) {
                    composer17.Q();
                } else {
                    // The result is cached in u6.k_2.e. Instead of using C3.n_2, this branch fills
                    // an ArrayList with x0 node objects directly, ends it with x0.j_2.c and hands
                    // the list to x0.e_2.a.
                    x0.f_2 arrowUpIcon = u6.k_2.e;
                    if (arrowUpIcon == null) {
                        x0.e_2 VectorBuilder4 = new x0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = x0.G_2.a;
                        r0.S solidBrush4 = new r0.S(r0.u_2.b);
                        // The capacity of 32 is only an initial size, and the list ends up holding
                        // seven entries.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new x0.n_2(7.41f, 15.41f));
                        list.add(new x0.m(12.0f, 10.83f));
                        list.add(new x0.u_2(4.59f, 4.58f));
                        list.add(new x0.m(18.0f, 14.0f));
                        list.add(new x0.u_2(-6.0f, -6.0f));
                        list.add(new x0.u_2(-6.0f, 6.0f));
                        list.add(x0.j_2.c);
                        x0.e_2.a(VectorBuilder4, list, 0, solidBrush4);
                        arrowUpIcon = VectorBuilder4.b();
                        u6.k_2.e = arrowUpIcon;
                    }
                    g1.b(arrowUpIcon, N5.k_2.J(R.string.previous_match, composer17), null, 0L, composer17, 0, 12);
                }
                return unit;
            case 17:
                Y.p_2 composer18 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.D()) {
                    composer18.Q();
                } else {
                    g1.b(N1.r_2.B(), N5.k_2.J(R.string.next_match, composer18), null, 0L, composer18, 0, 12);
                }
                return unit;
            // The default branch handles id 18 and any other id that the public constructor was
            // given.
            default:
                Y.p_2 composer19 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.D()) {
                    composer19.Q();
                } else {
                    g1.b(u6.k_2.C(), N5.k_2.J(R.string.close_search, composer19), null, 0L, composer19, 0, 12);
                }
                return unit;
        }
    }
}
