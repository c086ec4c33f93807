/*
 * Wraps one AppComponent in an object that implements PlayerHook, ServiceEntryPoint and o5.a.
 */
package app.bookdetail;

import player.PlayerHook;
import playback.ServiceEntryPoint;

public final class DependencyHolder implements PlayerHook, o5.a, ServiceEntryPoint {
	public final AppComponent dependencies;

	public DependencyHolder(final AppComponent dependencies) {
		this.dependencies = dependencies;
	}
}
