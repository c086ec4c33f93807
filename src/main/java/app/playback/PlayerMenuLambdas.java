/*
 * Wraps six PlayerActionContent variants (the close, chapters, bookmarks, previous, next and
 * custom-speed content) in ComposableLambda objects. All six are built once, during class
 * initialization.
 */
package app.playback;

import lambdas.ComposableLambda;

public abstract class PlayerMenuLambdas {
    public static final ComposableLambda closeLambda;
    public static final ComposableLambda chaptersLambda;
    public static final ComposableLambda bookmarksLambda;
    public static final ComposableLambda previousChapterLambda;
    public static final ComposableLambda nextChapterLambda;
    public static final ComposableLambda customSpeedLambda;

    static {
        PlayerActionContent playerActionContent = PlayerActionContent.CLOSE;
        // Each wrapper pairs its own fixed integer with one shared variant instance, so no new
        // PlayerActionContent objects are created. The integers differ across every wrapper in
        // this package.
        closeLambda = new ComposableLambda(176501735, playerActionContent, false);
        PlayerActionContent playerActionContent2 = PlayerActionContent.CHAPTERS;
        chaptersLambda = new ComposableLambda(1425169218, playerActionContent2, false);
        PlayerActionContent playerActionContent3 = PlayerActionContent.BOOKMARKS;
        bookmarksLambda = new ComposableLambda(429437214, playerActionContent3, false);
        PlayerActionContent playerActionContent4 = PlayerActionContent.PREVIOUS_CHAPTER;
        previousChapterLambda = new ComposableLambda(-49491681, playerActionContent4, false);
        PlayerActionContent playerActionContent5 = PlayerActionContent.NEXT_CHAPTER;
        nextChapterLambda = new ComposableLambda(1228411416, playerActionContent5, false);
        PlayerActionContent playerActionContent6 = PlayerActionContent.CUSTOM_SPEED;
        customSpeedLambda = new ComposableLambda(333070212, playerActionContent6, false);
    }
}
