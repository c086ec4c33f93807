/*
 * Provider whose get creates a fresh l5.i on every call.
 */
package app.bookdetail;

public final class ViewModelFactoryProvider implements p5.c_2 {
	@Override
	public final Object get() {
		return new l5.i();
	}
}
