package app.bookdetail;

import player.PlayerHook;

/**
 * Holds only the AppComponent passed in and adds no state of its own.
 */
public final class DependencyHolder implements PlayerHook, o5.a {
	public final AppComponent dependencies;

	public DependencyHolder(final AppComponent dependencies) {
		this.dependencies = dependencies;
	}
}
