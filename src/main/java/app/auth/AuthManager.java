/*
 * Tracks sign-in state in a state flow and keeps volatile snapshots of the token and server URL
 * for synchronous readers. Credentials go to SecureStorage. signIn, signOut and setServerUrl both
 * persist data and move the flow between Initializing, NeedsServer, SignedOut and SignedIn states.
 * ownerHash compares the configured server with the data owner recorded in storage, and
 * isOwnerChanged checks that against activeOwnerHash.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.Charsets;
import text.StringUtils;

import flow.FlowFactory;
import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;

import com.galrovel.core.model.AuthUser;

import json.JsonCodec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import collections.ByteArrays;

/**
 * Holds the authentication state and the server URL, and gives synchronous
 * access to the token.
 */
public final class AuthManager {

    @NonNull
    public final SecureStorage storage;
    @NonNull
    public final JsonCodec json;

    @NonNull
    public final StateFlowImpl _userState = FlowFactory.create(Initializing.INSTANCE);

    /**
     * False until lastOwnerHash is set; after that it is true when the current hash differs, for
     * example when the last hash was "" and the server no longer matches the recorded owner.
     */
    public final boolean isOwnerChanged() {
        String last = activeOwnerHash;
        return last != null && !last.equals(ownerHash());
    }

    @NonNull
    public final ReadonlyStateFlow state = new ReadonlyStateFlow(_userState);

    /** Synchronous snapshot of the access token. */
    @Nullable
    public volatile String accessToken;

    /** Synchronous snapshot of the server URL. Null = not configured. */
    @Nullable
    public volatile String serverUrl;
    @Nullable
    public volatile String activeOwnerHash;

    public AuthManager(@NonNull SecureStorage storage, @NonNull JsonCodec json) {
        this.storage = storage;
        this.json = json;
    }

    /** Store server URL. A client that is still initializing or has no server becomes signed out. */
    public final void setServerUrl(@NonNull String url) {
        // Only trailing slashes are removed here; whitespace and case are normalized only in
        // ownership comparisons.
        serverUrl = StringUtils.trimEnd(url, '/');
        storage.putSetting("server_url", serverUrl);
        // States that are already signed out or signed in are left unchanged.
        if (_userState.getValue() instanceof Initializing || _userState.getValue() instanceof NeedsServer) {
            StateFlowImpl flow = _userState;
            SignedOut signedOff = SignedOut.INSTANCE;
            flow.updateState(null, signedOff);
        }
    }

    /** Stores the token and user and marks the user signed in. */
    public final void signIn(@NonNull String token, @NonNull AuthUser user) {
        // The first sign-in records the normalized server as data owner; an existing owner is
        // never overwritten here.
        if (storage.readSetting(OWNER_KEY) == null) {
            String owner = serverUrl;
            if (owner != null) storage.putSetting(OWNER_KEY, normalizeUrl(owner));
        }
        accessToken = token;
        storage.putSetting("access_token", token);
        storage.putSetting("user",
                json.encodeToString(AuthUser.Companion.serializer(), user));
        StateFlowImpl flow = _userState;
        SignedIn signedIn = new SignedIn(user);
        flow.updateState(null, signedIn);
    }

    /** Clear tokens, don't touch server URL. */
    public final void signOut() {
        accessToken = null;
        storage.removeSetting("access_token");
        storage.removeSetting("user");
        storage.removeSetting("auth_cookies");
        // With no usable server URL the state becomes NeedsServer instead of SignedOut.
        if (serverUrl == null || StringUtils.isBlank(serverUrl)) {
            StateFlowImpl flow = _userState;
            NeedsServer needsSrv = NeedsServer.INSTANCE;
            flow.updateState(null, needsSrv);
        } else {
            StateFlowImpl flow = _userState;
            SignedOut signedOff = SignedOut.INSTANCE;
            flow.updateState(null, signedOff);
        }
    }

    /** The user this process started with, recorded when the saved session is restored. */
    @Nullable
    public volatile Integer startupUserId;

    /** Id of the signed-in user, or null. */
    @Nullable
    public final Integer currentUserId() {
        AuthUser user = getUser();
        return user != null ? user.id : null;
    }

    /** Convenience: current signed-in user or null. */
    @Nullable
    public final AuthUser getUser() {
        Object _raw = _userState.getValue();
        SignedIn signed = _raw instanceof SignedIn ? ((SignedIn) _raw) : null;
        return signed != null ? signed.user : null;
    }

    @NonNull
    public static String normalizeUrl(@NonNull String url) {
        // Trims whitespace, drops trailing slashes and lowercases with the root locale, so "
        // Library/ " becomes "library" on any device locale.
        String normed = StringUtils.trimEnd(StringUtils.trim(url).toString(), '/').toLowerCase(java.util.Locale.ROOT);
        return normed;
    }

    /** Empty while the configured server matches the recorded data owner, else a short hash of the server. */
    @NonNull
    public final String ownerHash() {
        String recorded = storage.readSetting(OWNER_KEY);
        String scum = serverUrl;
        String url = scum == null || StringUtils.isBlank(scum) ? null : normalizeUrl(scum);
        try {
            // Empty when either side is missing or the two match. Otherwise the SHA-256 digest of
            // the normalized URL is joined without separators, two hex digits a byte (30 is the
            // defaults mask of joinToString), and the first 12 characters are kept.
            return url == null || recorded == null || recorded.equals(url)
                    ? ""
                    : StringUtils.take(ByteArrays.joinToString(
                            MessageDigest.getInstance("SHA-256").digest(url.getBytes(Charsets.UTF_8)),
                            "",
                            b -> String.format("%02x", b),
                            30), 12);
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }
    private static final String OWNER_KEY = "data_owner";

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
