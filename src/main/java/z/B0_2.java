/*
 * Holds one E0_2 reference, fixed at construction and never reassigned.
 */
package z;

public final class B0_2 {
	public final E0_2 a;

	public B0_2(E0_2 a) {
		this.a = a;
	}
}
