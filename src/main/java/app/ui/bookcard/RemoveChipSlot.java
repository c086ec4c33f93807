/*
 * Holds the RemoveChipButton singleton, wrapped once in the static initializer as a composable
 * lambda slot.
 */
package app.ui.bookcard;

import runtime.internal.ComposableLambdaImpl;

public abstract class RemoveChipSlot {
    public static final ComposableLambdaImpl slot;

    static {
        RemoveChipButton removeChipButton = RemoveChipButton.INSTANCE;
        slot = new ComposableLambdaImpl(676427622, removeChipButton, false);
    }
}
