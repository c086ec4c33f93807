/*
 * Singleton E5.e_2 callback that takes a composer and change flags, draws DeleteIcons content and
 * returns z_2.a.
 */
package app.bookdetail;

import app.ui.icons.DeleteIcons;

import q5.z_2;

public final class DetailPreviewContent implements E5.e_2 {
	public static final DetailPreviewContent INSTANCE = new DetailPreviewContent();

	@Override
	public final Object g(
			Object p1,
			Object p2) {
		final Y.p_2 $composer = (Y.p_2) p1;
		final int $changed = ((Number) p2).intValue();
		// Low two change bits equal to 2 with composer.D() true means skip drawing.
		if (($changed & 3) == 2 && $composer.D()) {
			$composer.Q();
		} else {
			DeleteIcons.content($composer, 0);
		}
		return z_2.a;
	}
}
