/*
 * Runs the app's startup initializers declared in a metadata bundle. getInstance lazily builds one
 * shared AppInitializer. discoverInitializers collects each bundle key whose value equals the
 * startup marker string and whose class implements Initializer, then initializes each one.
 * doInitialize creates an initializer, initializes its dependencies depth-first, calls create with
 * the application context and caches the result in components, so later requests for the same
 * class get the cached component.
 */
package app.startup;

import errors.StartupFailure;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.reader2.ReaderHelpers;

import com.galrovel.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * instance is volatile, so a thread that sees it non-null also sees its constructed fields;
     * LOCK guards creation.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashMap components;
    public final HashSet initializerClasses;

    /**
     * Only the application context is kept, so the shared instance holds no reference to the
     * caller's own context.
     */
    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.initializerClasses = new HashSet();
        this.components = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The lock is taken only while no instance exists yet; on every later call the context
        // argument is ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        Context context = this.appContext;
        String androidx_startup = context.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                // Metadata keys whose value is the startup marker name initializer classes.
                for (String str : bundle.keySet()) {
                    HashSet hashSet = this.initializerClasses;
                    if (androidx_startup.equals(bundle.getString(str, null))) {
                        Class clsForName = Class.forName(str);
                        // Classes that do not implement Initializer are skipped silently, while a
                        // key naming a class that cannot be found aborts discovery with
                        // StartupFailure.
                        if (Initializer.class.isAssignableFrom(clsForName)) {
                            hashSet.add(clsForName);
                        }
                    }
                }
                // One in-progress set is shared across all roots; each successful initialization
                // removes its class from it again.
                Iterator it = this.initializerClasses.iterator();
                while (it.hasNext()) {
                    this.doInitialize((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupFailure(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        if (ReaderHelpers.isTraceEnabled()) {
            Trace.beginSection(ReaderHelpers.truncate(cls.getSimpleName()));
        }
        try {
            // A class still in the set is being initialized further up the call chain.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.components;
            // This check comes after the cycle test, so a finished class returns its cached
            // component, which may be null.
            if (hashMap.containsKey(cls)) {
                return hashMap.get(cls);
            }
            hashSet.add(cls);
            try {
                // The class needs a no-argument constructor; any failure from here on, including a
                // cycle found deeper down, is wrapped in StartupFailure. Example: if A depends on
                // B and B depends on A, initializing A adds A to the set and recursing into B adds
                // B. B's dependency A is still in the set, so the nested call throws
                // IllegalStateException, which B's catch and then A's catch each wrap.
                Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                List dependencies = initializer.dependencies();
                // Dependencies already cached are skipped without a call; the others recurse with
                // the same in-progress set.
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class dependency = (Class) it.next();
                        if (!hashMap.containsKey(dependency)) {
                            doInitialize(dependency, hashSet);
                        }
                    }
                }
                Object component = initializer.create(this.appContext);
                // The class leaves the in-progress set before it is cached; on failure it stays in
                // the set and nothing is cached.
                hashSet.remove(cls);
                hashMap.put(cls, component);
                return component;
            } catch (Throwable th) {
                throw new StartupFailure(th);
            }
        } finally {
            Trace.endSection();
        }
    }
}
