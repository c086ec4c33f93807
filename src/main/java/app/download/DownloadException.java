/*
 * Wraps a failing exception as its cause, together with a reason string that getReason returns.
 */
package app.download;

public final class DownloadException extends Exception {

    public final String reason;

    public DownloadException(String reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }

    public final String getReason() {
        return reason;
    }
}
