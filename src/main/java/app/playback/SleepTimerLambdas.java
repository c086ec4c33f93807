/*
 * Builds the ComposableLambda wrappers for the sleep timer's cancel button text and its
 * end-of-chapter label, once, at class initialization. The end-of-chapter wrapper uses the
 * PlayerActionContent variant that shows text instead of an icon.
 */
package app.playback;

import lambdas.ComposableLambda;

public abstract class SleepTimerLambdas {
    public static final ComposableLambda cancelTimerLambda;
    public static final ComposableLambda endOfChapterLambda;

    static {
        CancelTimerButtonContent cancelTimerButtonContent = CancelTimerButtonContent.INSTANCE;
        cancelTimerLambda = new ComposableLambda(-676665938, cancelTimerButtonContent, false);
        PlayerActionContent playerActionContent = PlayerActionContent.END_OF_CHAPTER;
        endOfChapterLambda = new ComposableLambda(-1546003655, playerActionContent, false);
    }
}
