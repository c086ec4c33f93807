/*
 * Appends a DraggableElement to the given modifier after resolving each defaulted argument.
 */
package z;

import androidx.compose.foundation.gestures.DraggableElement;

/** Builds the draggable modifier; bits of [defaults] select the default for the matching optional argument. */
public abstract class Q {
	public static final e3.i a = new e3.i(3, 1, null);
	public static final e3.i b = new e3.i(3, 2, null);

	public static k0.q_2 a(k0.q_2 modifier, W_2 dragLogic, a0_2 canvasPager, boolean enabled, B.k_2 interactionSource, boolean startImmediately, E5.f_2 onDragStarted, boolean reverse, int defaults) {
		// Only bits 4, 8, 16 and 128 are read. For example, defaults 12 forces enabled true and a
		// null source, while startImmediately and reverse keep their passed values.
		if ((defaults & 4) != 0) {
			enabled = true;
		}
		boolean isEnabled = enabled;
		if ((defaults & 8) != 0) {
			interactionSource = null;
		}
		B.k_2 source = interactionSource;
		boolean lock = (defaults & 16) != 0 ? false : startImmediately;
		boolean reversed = (defaults & 128) != 0 ? false : reverse;
		return modifier.k(new DraggableElement(dragLogic, canvasPager, isEnabled, source, lock, a, onDragStarted, reversed));
	}
}
