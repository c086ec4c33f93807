/*
 * Routes creation: classes in the factories map go to a kind-0 HiltViewModelFactory that needs
 * extras, all others to the fallback factory.
 */
package app.viewmodel;

import S1.c_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

import e.k_2;

public final class HiltViewModelProvider implements Y_2 {
    /**
     * Key under which HiltViewModelFactory finds the creation callback in the extras.
     */
    public static final CompositeHelper DEFAULT = new CompositeHelper(0);
    public final p5.b_2 factories;
    public final Y_2 fallbackFactory;
    public final HiltViewModelFactory assistedFactory;

    @Override
    public final W_2 a(Class modelClass) {
        // Mapped classes can only be built with extras, so this path refuses them instead of
        // falling back.
        if (this.factories.containsKey(modelClass)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.fallbackFactory.a(modelClass);
    }

    public static HiltViewModelProvider fromContext(k_2 activity, Y_2 delegateFactory) {
        ProviderModule module = (ProviderModule) j5.a.n(ProviderModule.class, activity);
        Z3.k_2 components;
        // The entry point must also be a Z3.k_2; its a() gives the factories map and its a and b
        // fields build the components.
        return new HiltViewModelProvider((components = (Z3.k_2) module).a(), delegateFactory,
                new G3.e_2(components.a, 6, components.b));
    }

    @Override
    public final W_2 b(Class modelClass, c_2 extras) {
        if (this.factories.containsKey(modelClass)) {
            return this.assistedFactory.b(modelClass, extras);
        }
        return this.fallbackFactory.b(modelClass, extras);
    }

    public HiltViewModelProvider(p5.b_2 factories, Y_2 fallbackFactory, G3.e_2 components) {
        this.factories = factories;
        this.fallbackFactory = fallbackFactory;
        this.assistedFactory = new HiltViewModelFactory(0, components);
    }
}
