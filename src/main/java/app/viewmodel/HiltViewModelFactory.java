/*
 * Creates view models in one of two ways set by kind. Kind 0, which HiltViewModelProvider builds,
 * makes a fresh component from the stored components and a handle read from the extras, then takes
 * the model either from a 22-entry provider map keyed by class name or from an assisted factory
 * plus the creation callback in the extras, and registers a closeable that runs
 * MainThreadNotifier.notifyListeners. Other kinds find the Application behind the owner activity
 * and return an m5.d_2 over its retained singleton and the extras.
 */
package app.viewmodel;

import D0.A_2;

import N4.Q;
import N4.m0_2;
import N4.t_2;

import S1.c_2;

import Z3.m;
import Z3.q_2;
import Z3.s_2;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.L_2;
import androidx.lifecycle.P;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

import e.k_2;

import java.io.Closeable;
import java.util.LinkedHashMap;

public final class HiltViewModelFactory implements Y_2 {
    public final int kind;
    /**
     * A G3.e_2 for kind 0 and an e.k_2 activity otherwise; the cast in b must match the kind.
     */
    public final Object owner;

    @Override
    public final W_2 b(Class modelClass, c_2 extras) {
        switch (kind) {
            case 0:
                {
                    MainThreadNotifier mainThreadNotifier = new MainThreadNotifier();
                    Class<ExternalLink> entryPointClass = ExternalLink.class;
                    G3.e_2 components = (G3.e_2) owner;
                    L_2 handle = P.e(extras);
                    // A new component is built on every call, so each model gets a handle made
                    // from its own extras.
                    s_2 component = new s_2((q_2) components.j, (m) components.k, handle);
                    s_2 entryPoint = (s_2) (ExternalLink) j5.a.n(entryPointClass, component);
                    entryPoint.getClass();
                    // The expected size 22 equals the number of entries added below; keys are
                    // class name strings matched against modelClass.getName(), so an unlisted
                    // class gets a null provider.
                    t_2.d("expectedSize", 22);
                    A_2 map = new A_2(22);
                    map.s("l4.b", entryPoint.b);
                    map.s("m4.K", entryPoint.c);
                    map.s("n4.M", entryPoint.d);
                    map.s("q4.b", entryPoint.e);
                    map.s("z4.t", entryPoint.f);
                    map.s("r4.o", entryPoint.g);
                    map.s("s4.K", entryPoint.h);
                    map.s("t4.q", entryPoint.i);
                    map.s("k4.o", entryPoint.j);
                    map.s("v4.y", entryPoint.k);
                    map.s("w4.l", entryPoint.l);
                    map.s("A4.y0", entryPoint.m);
                    map.s("x4.R0", entryPoint.n);
                    map.s("y4.Q0", entryPoint.o);
                    map.s("Z3.x", entryPoint.p);
                    map.s("C4.i", entryPoint.q);
                    map.s("D4.o", entryPoint.r);
                    map.s("k4.z", entryPoint.s);
                    map.s("F4.V", entryPoint.t);
                    map.s("B4.e", entryPoint.u);
                    map.s("G4.n", entryPoint.v);
                    map.s("Z3.y", entryPoint.w);
                    Q q = map.h();
                    String name = modelClass.getName();
                    p5.c_2 provider = (p5.c_2) ((m0_2) q).get(name);
                    CompositeHelper callbackKey = HiltViewModelProvider.DEFAULT;
                    // Stored in the extras' map under the shared DEFAULT key and may be absent.
                    E5.c_2 creationCallback = (E5.c_2) ((LinkedHashMap) extras.b).get(callbackKey);
                    ((ExternalLink) j5.a.n(ExternalLink.class, component)).getClass();
                    Object assistedFactory = m0_2.o.get(modelClass);
                    W_2 viewModel;
                    // Exactly one source must apply: without an assisted factory a provider is
                    // required and a callback is rejected; with one, a provider is rejected with
                    // AssertionError and a callback is required, which is given the assisted
                    // factory.
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                                    + " does not have an assisted factory specified in @HiltViewModel.");
                        }
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class "
                                    + modelClass.getName()
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        }
                        viewModel = (W_2) provider.get();
                    } else {
                        if (provider != null) {
                            throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        }
                        if (creationCallback == null) {
                            throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                                    + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        }
                        viewModel = (W_2) creationCallback.b(assistedFactory);
                    }
                    // notifyListeners throws IllegalStateException unless this closeable is run on
                    // the main thread.
                    Closeable closeable = mainThreadNotifier::notifyListeners;
                    viewModel.getClass();
                    U1.c_2 closeables = viewModel.a_2;
                    // With no closeables object nothing is registered; when its d flag is set the
                    // closeable goes straight to U1.c_2.a, otherwise it is added to c while
                    // holding a's lock.
                    if (closeables != null) {
                        if (closeables.d) {
                            U1.c_2.a(closeable);
                        } else {
                            synchronized (closeables.a) {
                                closeables.c.add(closeable);
                            }
                        }
                    }
                    return viewModel;
                }
            default:
                {
                    Y5.c_2 holder = new Y5.c_2();
                    // The extras are kept in the holder, which the returned m5.d_2 receives.
                    holder.i = extras;
                    Context applicationContext = ((k_2) this.owner).getApplicationContext();
                    Application application;
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                    } else {
                        Context context = applicationContext;
                        // Unwraps base contexts until an Application appears; any context before
                        // that which is not a ContextWrapper ends in IllegalStateException naming
                        // the original context.
                        do {
                            if (!(context instanceof ContextWrapper)) {
                                throw new IllegalStateException("Could not find an Application in the given context: "
                                        + applicationContext);
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } while (!(context instanceof Application));
                        application = (Application) context;
                    }
                    q_2 singleton = ((q_2) (m5.c_2) j5.a.n(m5.c_2.class, application)).b;
                    m retained = new m(singleton);
                    return new m5.d_2(retained, holder);
                }
        }
    }

    public HiltViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
