/*
 * The view-model component's builder (Hilt's generated ViewModelCBuilder): Hilt's view-model factory
 * gives it each new view model's SavedStateHandle and lifecycle and builds the ViewModelCImpl.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.bookdetail.AppComponent;
import app.bookdetail.SingletonComponent;
import app.bookdetail.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Gathers the per-view-model inputs through setters and then creates the component together with
 * the two parent components fixed at construction. Each setter stores its value and returns the
 * same builder, so calls can be chained before build.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final SingletonComponent activityRetainedComponent;
    /**
     * Set after construction by the setter below, unlike the two final parent components.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(AppComponent singletonComponent, SingletonComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A second call replaces the earlier handle; only the last one reaches build.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Uses the handle last stored; if savedStateHandle was never called, null is passed on.
        return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
