/*
 * Hilt and Guava members R8 reshaped in the start's DI code (GalroVelApplication, MainActivity): the
 * worker map built as RegularImmutableMap.create over alternating keys and values with its entry
 * check (both package-private in Guava), EntryPoints.get with its arguments in the other order, and
 * DoubleCheck.provider, whose two overloads the name map cannot tell apart.
 */
package reshaped;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.EntryPoints;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DiGraph {
    private DiGraph() {}

    /** Guava's checkEntryNotNull: neither a key nor its value may be null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }

    /** The map of the first n pairs of the alternating keys and values. */
    public static ImmutableMap<Object, Object> immutableMap(int n, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> map = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        return map.buildOrThrow();
    }

    /** EntryPoints.get(component, entryPoint). */
    public static Object entryPoint(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** DoubleCheck.provider over a Dagger provider. */
    public static <T> Provider<T> doubleCheck(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
