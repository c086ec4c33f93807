/*
 * Kind-0 PlayerDelegate; EMPTY is one shared instance backed by a LinkedHashMap.
 */
package app.player;

public final class EmptyPlayer extends PlayerDelegate {

    public static final EmptyPlayer EMPTY = new EmptyPlayer(0);

    public EmptyPlayer(int kind) {
        super(kind);
    }

}
