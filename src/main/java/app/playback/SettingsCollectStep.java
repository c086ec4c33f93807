/*
 * Exposes the playback preferences as a StateFlow. The constructor reads the store's dataStore
 * through a SettingsSource with a retry policy and turns it into settings inside a new coroutine
 * scope.
 */
package app.playback;

import checks.Intrinsics;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import datastore.RetryPolicy;
import flow.FlowDefaults;
import flow.FlowFactory;
import flow.StateFlow;
import helpers.CoroutineContexts;
import scopes.CoroutineScope;
import sources.SettingsSource;

public final class SettingsCollectStep {
    public final StateFlow settings;

    public SettingsCollectStep(player.CatalogSource playbackPreferences) {
        Intrinsics.checkNotNullParameter(playbackPreferences, "store");
        // The scope adds Dispatchers.IO to the default context, so collecting from the store runs
        // on the IO dispatcher.
        CoroutineScope createScope = CoroutineLauncher.createScope(CoroutineContexts.plus(CoroutineLauncher.defaultContext(), Dispatchers.IO));
        RetryPolicy retryPolicy = new RetryPolicy(3, 1, null);
        // settings is assigned only here, so every reader of this instance shares this one flow.
        this.settings = FlowFactory.stateIn(new SettingsSource(playbackPreferences.dataStore, 1, retryPolicy), createScope, FlowDefaults.DEFAULT_START, new AudioSettings());
    }
}
