/*
 * Keeps the set of hosts allowed to rely on user-installed CAs in shared preferences and mirrors
 * it in a state flow that the host trust manager is built on. The constructor loads the saved set
 * once. setHostTrusted normalizes a host, builds the changed set from the flow's current value and
 * writes it with commit, and publishes the set to the flow only after the write succeeds.
 */
package app.sync;

import flow.FlowFactory;
import flow.HostTrustManager;
import flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import collections.CollectionUtilsKt;
import collections.EmptySets;
import collections.HostSets;
import net.HostNormalizerKt;

/** Stores which hosts may use user-installed CAs, through the blocking Android preference API. */
public final class UserCaTrustStore {
    public final SharedPreferences prefs;

    public final StateFlow hostsFlow;

    public final HostTrustManager trustManager;

    /** Creates a store backed by app-private preferences and loads the trusted hosts from it. */
    public UserCaTrustStore(Context context) {
        super();
        SharedPreferences sharedPreferences = context.getSharedPreferences("galrovel_user_ca_trust", 0);
        this.prefs = sharedPreferences;
        // If no set was ever saved, the empty set is used, so no host starts out trusted.
        Set storedHosts = this.prefs.getStringSet("hosts", EmptySets.INSTANCE);
        this.hostsFlow = FlowFactory.create(CollectionUtilsKt.toSet((Iterable) storedHosts));
        // The trust manager receives the flow object itself rather than its current value.
        this.trustManager = new HostTrustManager(this.hostsFlow);
    }

    /**
     * Trusts or distrusts one host and saves the change; hosts that cannot be normalized are ignored.
     * Builds a new set each time instead of mutating the one Android returned.
     */
    public final synchronized void setHostTrusted(String host, boolean trusted) {
        // A null result means the host could not be normalized, and the call then changes nothing.
        String lowercase = HostNormalizerKt.normalizeHost(host);
        if (lowercase == null) {
            return;
        }
        LinkedHashSet mutableSet;
        if (trusted) {
            // The current set is read from the flow, not from preferences; synchronized keeps two
            // concurrent calls from starting from the same set and losing one change.
            mutableSet = HostSets.plus((Set) this.hostsFlow.getValue(), lowercase);
        } else {
            mutableSet = HostSets.minus((Set) this.hostsFlow.getValue(), lowercase);
        }
        // commit writes synchronously and returns false on failure, and in that case the flow
        // keeps its old value.
        if (!this.prefs.edit().putStringSet("hosts", mutableSet).commit()) {
            throw new IllegalStateException("Cannot save certificate trust preference");
        }
        final StateFlow stateFlow = this.hostsFlow;
        stateFlow.updateState(null, mutableSet);
    }
}
