/*
 * Auth state with a server URL but no signed-in user.
 */
package app.auth;

public final class SignedOut implements AuthState {
    public static final SignedOut INSTANCE = new SignedOut();

    private SignedOut() {
    }

    @Override
    public String toString() {
        return "SignedOut";
    }
}
