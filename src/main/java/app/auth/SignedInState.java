/*
 * Auth state for a signed-in session that holds only the user, with the token kept elsewhere;
 * equality and hashCode both depend on the user alone.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jvm.Intrinsics;

import com.galrovel.core.model.AuthUser;

/** Active authenticated session. The token is held separately. */
public final class SignedInState implements AuthState {
    @NonNull
    public final AuthUser user;

    public SignedInState(@NonNull AuthUser user) {
        this.user = user;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SignedInState other)) return false;
        // States built from equal users compare equal.
        return Intrinsics.areEqual(user, other.user);
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }

    @Override
    public String toString() {
        return "SignedIn(" + "user=" + user + ")";
    }
}
