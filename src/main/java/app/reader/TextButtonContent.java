/*
 * Supplies the labels for text buttons as shared lambda objects. A call to f renders a string
 * resource picked by kind, or skips when the flags and c.D() allow it.
 */
package app.reader;

import U.F4_2;

import com.galrovel.R;

// TextButton content lambdas; f() renders the label chosen by kind.
public final class TextButtonContent implements E5.f_2 {
	/**
	 * Kinds 0, 1 and 2 map to back, go and cancel; any other kind also renders cancel through the
	 * default branch.
	 */
	public static final TextButtonContent back = new TextButtonContent(0);
	public static final TextButtonContent go = new TextButtonContent(1);
	public static final TextButtonContent cancel = new TextButtonContent(2);

	public final int kind;

	public TextButtonContent(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object f(Object p0, Object p1, Object p2) {
		switch (this.kind) {
            case 0: {
                C.x0_2 navBarScope = (C.x0_2) p0;
                Y.p_2 c = (Y.p_2) p1;
                int i = ((Number) p2).intValue();
                F5.k_2.f(navBarScope, "$this$TextButton");
                // Rendering happens unless i has bit 0x10 set and bit 0x01 clear and c.D() is
                // true; for example, i = 16 may skip via c.Q(), while i = 17 always renders.
                if ((i & 0x11) != 16 || !c.D()) {
                    String str = N5.k_2.J(R.string.back, c);
                    F4_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    c.Q();
                }
                // Every branch returns the same q5.z_2.a value.
                return q5.z_2.a;
            }
            // Same steps as kind 0, showing R.string.go.
            case 1: {
                C.x0_2 navBarScope = (C.x0_2) p0;
                Y.p_2 c = (Y.p_2) p1;
                int i = ((Number) p2).intValue();
                F5.k_2.f(navBarScope, "$this$TextButton");
                if ((i & 0x11) != 16 || !c.D()) {
                    String str = N5.k_2.J(R.string.go, c);
                    F4_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    c.Q();
                }
                return q5.z_2.a;
            }
            default: {
                C.x0_2 navBarScope = (C.x0_2) p0;
                Y.p_2 c = (Y.p_2) p1;
                int i = ((Number) p2).intValue();
                F5.k_2.f(navBarScope, "$this$TextButton");
                if ((i & 0x11) != 16 || !c.D()) {
                    String str = N5.k_2.J(R.string.cancel, c);
                    F4_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    c.Q();
                }
                return q5.z_2.a;
            }
		}
	}
}
