/*
 * Auth state before the saved session has been read.
 */
package app.auth;

public final class Initializing implements AuthState {
    public static final Initializing INSTANCE = new Initializing();

    private Initializing() {
    }

    @Override
    public String toString() {
        return "Initializing";
    }
}
