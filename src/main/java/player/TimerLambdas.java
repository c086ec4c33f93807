package player;

import composable.ComposableLambda;

/** Composable lambdas for the cancel timer and end of chapter buttons */
public abstract class TimerLambdas {
    public static final ComposableLambda cancelTimerButton = new ComposableLambda(-676665938, CancelTimerButtonContent.instance, false);
    /**
     * Variant 9 reaches the default branch, so this button shows end-of-chapter text, not an icon.
     */
    public static final ComposableLambda endOfChapterButton = new ComposableLambda(-1546003655, player.PlayerControlContent.endOfChapterAction, false);
}
