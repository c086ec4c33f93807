/*
 * Auth state with no server URL configured.
 */
package app.auth;

public final class NeedsServer implements AuthState {
    public static final NeedsServer INSTANCE = new NeedsServer();

    private NeedsServer() {
    }

    @Override
    public String toString() {
        return "NeedsServer";
    }
}
