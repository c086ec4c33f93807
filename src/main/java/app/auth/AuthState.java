/*
 * The sign-in state AuthManager publishes: Initializing until the saved session is read, then
 * NeedsServer, SignedOut or SignedIn.
 */
package app.auth;

public interface AuthState {
}
