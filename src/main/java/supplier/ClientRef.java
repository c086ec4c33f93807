/*
 * The application's component supplier (what Hilt generates in the application's base class):
 * Hilt's ApplicationComponentManager calls it once to build the singleton component over the
 * application context.
 */
package supplier;

import android.app.Application;

import app.bookdetail.AppComponent;
import app.di.AppModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class ClientRef implements ComponentSupplier {
    public final Application application;

    public ClientRef(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new AppModule(application));
    }
}
