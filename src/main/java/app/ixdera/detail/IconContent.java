/*
 * Draws four icons, one per singleton, with g choosing the body by $id. Each body casts its
 * arguments to a composer (Y.p_2) and an int of flags. It either calls composer.Q() or draws an
 * icon through g1.b with a content description from N5.k_2.J. The upload and folder icons are
 * vector images built from path commands and kept in static fields (G3.f_2.f_3 and H5.a.e), so
 * later calls reuse them. The apply and discard icons come from u6.k_2.B() and x3.D_2.f0().
 */
package app.ixdera.detail;

import U.e0_2;
import U.g0_2;
import U.g1;

import com.galrovel.R;

public final class IconContent implements E5.e_2 {
    public static final IconContent uploadIcon = new IconContent(0);
    public static final IconContent applyIcon = new IconContent(1);
    public static final IconContent folderIcon = new IconContent(2);
    public static final IconContent discardIcon = new IconContent(3);
    public final int $id;

    /**
     * Only 0, 1 and 2 have their own branch; 3 and any other value reach the default branch and
     * draw the discard icon.
     */
    public IconContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x0.f_2 vectorImageBuild;
        q5.z_2 unit = q5.z_2.a;
        switch (this.$id) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                // Example: flags 2 or 6 give 2 after masking with 3, so the icon is skipped if
                // composer.D() is true; flags 3 give 3, so the icon is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The icon is built once and cached.
                    x0.f_2 vectorImage = G3.f_2.f_3;
                    if (vectorImage == null) {
                        // The builder is named "Filled.Upload" and given 24 for each of its four
                        // size arguments; the path that follows is drawn with a single solid
                        // brush.
                        x0.e_2 vectorBuilder = new x0.e_2("Filled.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = x0.G_2.a;
                        r0.S solidBrush = new r0.S(r0.u_2.b);
                        C3.n_2 pathData = new C3.n_2(8);
                        pathData.s(5.0f, 20.0f);
                        pathData.p(14.0f);
                        pathData.y(-2.0f);
                        pathData.o(5.0f);
                        pathData.x(20.0f);
                        pathData.k();
                        pathData.s(5.0f, 10.0f);
                        pathData.p(4.0f);
                        pathData.y(6.0f);
                        pathData.p(6.0f);
                        pathData.y(-6.0f);
                        pathData.p(4.0f);
                        pathData.r(-7.0f, -7.0f);
                        pathData.q(5.0f, 10.0f);
                        pathData.k();
                        // The finished path list pathData.i is added to the builder before b()
                        // produces the image, so the path calls must all come first.
                        x0.e_2.a(vectorBuilder, pathData.i, 0, solidBrush);
                        vectorImageBuild = vectorBuilder.b();
                        G3.f_2.f_3 = vectorImageBuild;
                    } else {
                        vectorImageBuild = vectorImage;
                    }
                    // Whether the image was just built or taken from the cache, it gets the
                    // upload_a_file description.
                    g1.b(vectorImageBuild, N5.k_2.J(R.string.upload_a_file, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            case 1:
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // This icon is not cached here; u6.k_2.B() is called on every draw that is not
                    // skipped.
                    g1.b(u6.k_2.B(), N5.k_2.J(R.string.apply_fetched_metadata, composer2), null, 0L, composer2, 0, 12);
                }
                return unit;
            case 2:
                Y.p_2 composer3 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // The icon is built once and cached.
                    x0.f_2 vectorImage2 = H5.a.e;
                    if (vectorImage2 == null) {
                        // The builder is named "Outlined.FolderOpen" and is built the same way as
                        // the upload icon, but its cache is H5.a.e.
                        x0.e_2 vectorBuilder2 = new x0.e_2("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = x0.G_2.a;
                        r0.S solidBrush2 = new r0.S(r0.u_2.b);
                        C3.n_2 pathData2 = new C3.n_2(8);
                        pathData2.s(20.0f, 6.0f);
                        pathData2.p(-8.0f);
                        pathData2.r(-2.0f, -2.0f);
                        pathData2.q(4.0f, 4.0f);
                        pathData2.m(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathData2.q(2.0f, 18.0f);
                        pathData2.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathData2.p(16.0f);
                        pathData2.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathData2.q(22.0f, 8.0f);
                        pathData2.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathData2.k();
                        pathData2.s(20.0f, 18.0f);
                        pathData2.q(4.0f, 18.0f);
                        pathData2.q(4.0f, 8.0f);
                        pathData2.p(16.0f);
                        pathData2.y(10.0f);
                        pathData2.k();
                        x0.e_2.a(vectorBuilder2, pathData2.i, 0, solidBrush2);
                        x0.f_2 vectorImageB = vectorBuilder2.b();
                        // The new image goes both into the static field and into the local
                        // variable, so the g1.b call below draws it on this first pass.
                        H5.a.e = vectorImageB;
                        vectorImage2 = vectorImageB;
                    }
                    // The folder icon is described with the set_destination string.
                    g1.b(vectorImage2, N5.k_2.J(R.string.set_destination, composer3), null, 0L, composer3, 0, 12);
                }
                return unit;
            default:
                Y.p_2 composer4 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // This is the only body that passes a value read from the composer (the w
                    // field of the e0_2 obtained through composer4.l(g0_2.a)) in place of 0L.
                    g1.b(x3.D_2.f0(), N5.k_2.J(R.string.discard, composer4), null, ((e0_2) composer4.l(g0_2.a)).w, composer4, 0, 4);
                }
                return unit;
        }
    }
}
