/*
 * Checked exception carrying a PlayerCode, with the code's enum name as its message.
 */
package app.playback;

public final class ResolveException extends Exception {
    public final PlayerCode code;

    public ResolveException(PlayerCode playerCode) {
        super(playerCode.name());
        this.code = playerCode;
    }
}
