package suppression;

import F5.Intrinsics;

import java.lang.reflect.Method;

/**
 * Finds [Throwable.addSuppressed] by reflection; null when no such method
 * taking a single [Throwable] exists.
 */

public abstract class SuppressionReflection {
	public static final Method addSuppressedMethod;

	static {
		Method method;
		// getMethods returns only public methods, inherited ones included.
		Method[] methods = Throwable.class.getMethods();
		Intrinsics.c(methods);
		int length = methods.length;
		int i = 0;
		while (true) {
			Class paramType = null;
			// Reaching the end without a match leaves the field null.
			if (i >= length) {
				method = null;
				break;
			}
			Method candidate = methods[i];
			if (Intrinsics.a(candidate.getName(), "addSuppressed")) {
				Class[] parameterTypes = candidate.getParameterTypes();
				Intrinsics.e(parameterTypes, "getParameterTypes(...)");
				// Only an overload with exactly one Throwable parameter matches. Same-named
				// methods with other signatures are skipped.
				if (parameterTypes.length == 1) {
					paramType = parameterTypes[0];
				}
				if (Intrinsics.a(paramType, Throwable.class)) {
					method = candidate;
					break;
				}
			}
			i++;
		}
		addSuppressedMethod = method;
		// Also scans for getSuppressed, but keeps no result.
		for (Method other : methods) {
			if (Intrinsics.a(other.getName(), "getSuppressed")) {
				break;
			}
		}
	}
}
