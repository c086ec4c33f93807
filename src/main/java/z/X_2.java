/*
 * Single-method interface taking a z0_2 receiver, a float and a Continuation.
 */
package z;

import u5.Continuation;

public interface X_2 {
	Object a(z0_2 receiver, float value, Continuation continuation);
}
