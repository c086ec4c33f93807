package app.bookdetail;

public final class SingletonComponent implements m5.a, m5.e_2, o5.a {
	public final SingletonComponent self = this;
	public final AppComponent dependencies;
	public final p5.c_2 factoryProvider;

	public SingletonComponent(final AppComponent dependencies) {
		this.dependencies = dependencies;
		// Each component gets its own ViewModelFactoryProvider, wrapped by p5.a.a before it is
		// stored.
		this.factoryProvider = p5.a.a(new ViewModelFactoryProvider());
	}
}
