/*
 * Supplies Hilt's default view-model factory with a key map and a view-model component builder,
 * both tied to the same AppComponent and owning SingletonComponent. a() rebuilds the key map from
 * 22 fixed class-name entries on each call, so the factory and getViewModelKeys see the same key
 * set.
 */
package app.bookdetail;

import D0.A_2;

import N4.Q;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import viewmodel.ViewModelBuilder;

public final class ViewModelMapModule implements AudiobookApi, l5.a, l5.h_2, o5.a {
	public final AppComponent dependencies;
	public final SingletonComponent owner;

	public ViewModelMapModule(AppComponent dependencies, SingletonComponent owner) {
		this.dependencies = dependencies;
		this.owner = owner;
	}

	public final p5.b_2 a() {
		// Expected size 22 matches the entry count below; it only sizes the builder.
		A_2 builder = (A_2) ImmutableMap.builderWithExpectedSize(22);
		// Each entry maps a class-name string to TRUE; the names go through
		// ViewModelCImpl.classNames before LazyClassKeyMap.of wraps them.
		builder.s("l4.b", Boolean.TRUE);
		builder.s("m4.K", Boolean.TRUE);
		builder.s("n4.M", Boolean.TRUE);
		builder.s("q4.b", Boolean.TRUE);
		builder.s("z4.t", Boolean.TRUE);
		builder.s("r4.o", Boolean.TRUE);
		builder.s("s4.K", Boolean.TRUE);
		builder.s("t4.q", Boolean.TRUE);
		builder.s("k4.o", Boolean.TRUE);
		builder.s("v4.y", Boolean.TRUE);
		builder.s("w4.l", Boolean.TRUE);
		builder.s("A4.y0", Boolean.TRUE);
		builder.s("x4.R0", Boolean.TRUE);
		builder.s("y4.Q0", Boolean.TRUE);
		builder.s("Z3.x", Boolean.TRUE);
		builder.s("C4.i", Boolean.TRUE);
		builder.s("D4.o", Boolean.TRUE);
		builder.s("k4.z", Boolean.TRUE);
		builder.s("F4.V", Boolean.TRUE);
		builder.s("B4.e", Boolean.TRUE);
		builder.s("G4.n", Boolean.TRUE);
		builder.s("Z3.y", Boolean.TRUE);
		// Built once per call of a(), so every caller gets a newly built map.
		final Q map = builder.h();
		return (p5.b_2) LazyClassKeyMap.of(ViewModelCImpl.classNames(map));
	}

	/** The activity's default view-model factory (MainActivity) is Hilt's, over these keys. */
	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Each call builds a new key map and a new component builder sharing this module's
		// dependencies and owner.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), getViewModelComponentBuilder());
	}

	/** Read by hiltViewModel() in the screens' navigation graphs. */
	@Override
	public Map<Class<?>, Boolean> getViewModelKeys() {
		return a();
	}

	@Override
	public ViewModelComponentBuilder getViewModelComponentBuilder() {
		// Each call returns a new ViewModelBuilder over the same dependencies and owner.
		return new ViewModelBuilder(dependencies, owner);
	}
}
