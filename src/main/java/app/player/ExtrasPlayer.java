package app.player;

import java.util.LinkedHashMap;

public final class ExtrasPlayer extends PlayerDelegate {

    public ExtrasPlayer(PlayerDelegate initialExtras) {
        // Kind 0 makes the delegate a fresh LinkedHashMap, so the copy below never writes into
        // initialExtras.
        super(0);
        // Copies the initial extras into this instance's own map.
        ((LinkedHashMap) this.delegate).putAll((LinkedHashMap) initialExtras.delegate);
    }

    public ExtrasPlayer() {
        this(EmptyPlayer.EMPTY);
    }

}
