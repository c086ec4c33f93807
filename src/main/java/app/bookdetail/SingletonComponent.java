/*
 * Acts as Hilt's activity-retained component: each activity component it builds is a
 * ViewModelMapModule sharing this object's AppComponent and this object as owner. The retained
 * lifecycle comes from a provider created once at construction by wrapping
 * ViewModelFactoryProvider with p5.a.a.
 */
package app.bookdetail;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class SingletonComponent implements m5.a, m5.e_2, o5.a, ActivityRetainedComponent {
	public final SingletonComponent self = this;
	public final AppComponent dependencies;
	public final p5.c_2 factoryProvider;

	public SingletonComponent(final AppComponent dependencies) {
		this.dependencies = dependencies;
		// The provider's product is cast to ActivityRetainedLifecycle on each lifecycle request.
		this.factoryProvider = p5.a.a(new ViewModelFactoryProvider());
	}

	/** Hilt's ActivityComponentManager builds the activity's component here. */
	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
		return new ActivityComponentBuilder() {
			@Override
			public ActivityComponentBuilder activity(Activity activity) {
				// The activity argument is ignored; the built component depends only on
				// dependencies and this object.
				return this;
			}

			@Override
			public ActivityComponent build() {
				return new ViewModelMapModule(dependencies, SingletonComponent.this);
			}
		};
	}

	/** Cleared by Hilt when the activity's retained view model is. */
	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return (ActivityRetainedLifecycle) factoryProvider.get();
	}
}
