/*
 * Stands in for DataStore members R8 reshaped: preferencesDataStore(name) with its defaults
 * folded in, PreferenceDataStore's private delegate (the store itself serves the same data), and
 * Kotlin's private Reflection.factory that the property-reference code touches.
 */
package reshaped;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStores {
    private static final ReflectionFactory FACTORY = new ReflectionFactory();

    private DataStores() {
    }

    public static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name) {
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static DataStore<Preferences> delegate(PreferenceDataStore store) {
        return store;
    }

    public static ReflectionFactory reflectionFactory() {
        return FACTORY;
    }
}
