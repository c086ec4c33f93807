/*
 * Immutable value holding the code verifier, nonce and state of one pending OIDC login. equals
 * compares only those three fields, with nulls allowed. hashCode and toString also fold in a fixed
 * redirect URI that is not stored in a field.
 */
package app.reader2;

import java.util.Objects;

public final class PendingLogin {
    public final String codeVerifier;
    public final String nonce;
    public final String state;

    public PendingLogin(String codeVerifier, String nonce, String state) {
        this.codeVerifier = codeVerifier;
        this.nonce = nonce;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PendingLogin) {
                PendingLogin other = (PendingLogin) o;
                if (Objects.equals(codeVerifier, other.codeVerifier) && Objects.equals(nonce, other.nonce)
                        && Objects.equals(state, other.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expects all three fields to be non-null: a null one makes hashCode throw
        // NullPointerException, even though equals accepts nulls.
        int result = codeVerifier.hashCode() * 31;
        // The redirect URI is constant, so its hash is a fixed term.
        int withRedirect = ((nonce.hashCode() + result) * 31 - 2136751298) * 31;
        return state.hashCode() + withRedirect;
    }

    @Override
    public final String toString() {
        // Prints the fixed redirect URI between nonce and state, at the same position it takes in
        // hashCode.
        return android.support.v4.media.c_2.q(new StringBuilder("Pending(codeVerifier=").append(codeVerifier)
                .append(", nonce=").append(nonce)
                .append(", redirectUri=exampleapp://oauth2-callback.example, state="), state, ")");
    }
}
