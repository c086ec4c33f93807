/*
 * Checked exception carrying a LoadState, with the code's enum name as its message.
 */
package app.playback;

public final class ResolveException extends Exception {
    public final LoadState code;

    public ResolveException(LoadState playerCode) {
        super(playerCode.name());
        this.code = playerCode;
    }
}
