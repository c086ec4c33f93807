/*
 * Lists six load outcomes, plus one AlphabetCatalog held statically as companion.
 */
package app.playback;

public enum LoadState {
    SIGN_IN,
    NETWORK,
    UNAVAILABLE,
    NO_RESULTS,
    NO_HISTORY,
    INVALID_REQUEST;

    public static final AlphabetCatalog companion = new AlphabetCatalog();
}
