/*
 * Checked exception whose fixed message reports that an OIDC login was cancelled.
 */
package app.reader2;

public final class LoginCancelledException extends Exception {
    public LoginCancelledException() {
        super("OIDC login was cancelled");
    }
}
