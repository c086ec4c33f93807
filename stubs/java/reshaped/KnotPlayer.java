/*
 * The player's icons and its sleep-timer spinner as R8 left them: material-icons' lazily built
 * icons' backing fields (_skipPrevious, _replay10, _forward30, _tune, _bedtime) moved into classes
 * of its own naming (player/PlayerControlContent, app/ui/home/SleepTimerContent build each icon once
 * and keep it here, under the names the map gives), and CircularProgressIndicator's call reshaped.
 */
package reshaped;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class KnotPlayer {
    private KnotPlayer() {
    }

    public static ImageVector skipPrevious;
    public static ImageVector replay10;
    public static ImageVector forward30;
    public static ImageVector tune;
    public static ImageVector bedtime;

    /** CircularProgressIndicator(modifier) with its styles their defaults (the code passes no others: defaults 15). */
    public static void progress(Modifier modifier, long color, long trackColor, Object strokeCap, Composer composer, int changed, int defaults) {
        ComposeContent.call(ComposeContent.method(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class,
                float.class, long.class, int.class, Composer.class, int.class, int.class),
                null, modifier == null ? Modifier.Companion : modifier, color, 0.0F, trackColor, 0, composer, changed, 0x1f);
    }
}
