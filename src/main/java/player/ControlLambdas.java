/*
 * Wraps eight shared PlayerControlContent variants, 1 through 8, as composable lambdas under fixed
 * keys, one per player control button. The class is abstract and holds only these static
 * constants.
 */
package player;

import composable.ComposableLambda;

/** Composable lambdas for the player control buttons */
public abstract class ControlLambdas {
    /**
     * Each wrapper pairs its key with the matching static content instance, so a button always
     * shows the icon and label chosen by that instance's variant.
     */
    public static final ComposableLambda closeButton = new ComposableLambda(176501735, player.PlayerControlContent.closeAction, false);
    public static final ComposableLambda chaptersButton = new ComposableLambda(1425169218, player.PlayerControlContent.chaptersAction, false);
    public static final ComposableLambda bookmarksButton = new ComposableLambda(429437214, player.PlayerControlContent.bookmarksAction, false);
    public static final ComposableLambda skipPreviousButton = new ComposableLambda(-49491681, player.PlayerControlContent.skipPreviousAction, false);
    public static final ComposableLambda replay10Button = new ComposableLambda(-1791632234, player.PlayerControlContent.replay10Action, false);
    public static final ComposableLambda forward30Button = new ComposableLambda(-281610409, player.PlayerControlContent.forward30Action, false);
    public static final ComposableLambda skipNextButton = new ComposableLambda(1228411416, player.PlayerControlContent.skipNextAction, false);
    public static final ComposableLambda tuneButton = new ComposableLambda(333070212, player.PlayerControlContent.tuneAction, false);
}
