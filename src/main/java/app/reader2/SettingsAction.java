/*
 * Turns one control press in the reader settings sheet into a new ReaderConfig. Each instance
 * holds a kind, the config snapshot it was built from and the change callback. invoke builds an
 * altered copy and hands it to the callback. The config is never changed in place, so the caller
 * must rebuild the instance whenever the config changes.
 */
package app.reader2;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import math.Ranges;
import ranges.IntRange;

public final /* synthetic */ class SettingsAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 and 1 for the light and dark chips, 2 and 3 for paginated and
     * scrolled layout, 4 and 5 for font size down and up, 6 for line height down, and any other
     * value for line height up.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onConfigChange;
    public final /* synthetic */ ReaderConfig config;

    public /* synthetic */ SettingsAction(int i, Function1 onConfigChange, ReaderConfig readerConfig) {
        this.kind = i;
        this.onConfigChange = onConfigChange;
        this.config = readerConfig;
    }

    @Override // Function0
    public final Object invoke() {
        ReaderConfig updated;
        int i = this.kind;
        ReaderConfig readerConfig = this.config;
        Function1 onConfigChange = this.onConfigChange;
        switch (i) {
            case 0:
                // Differs from case 1 only in passing false where case 1 passes true. The sheet
                // uses it for the light chip, which is selected when darkMode is false.
                updated = ReaderConfig.copy$default(readerConfig, 0, 0.0d, null, false, null, null, 3583);
                onConfigChange.invoke(updated);
                break;
            case 1:
                updated = ReaderConfig.copy$default(readerConfig, 0, 0.0d, null, true, null, null, 3583);
                onConfigChange.invoke(updated);
                break;
            case 2:
                updated = ReaderConfig.copy$default(readerConfig, 0, 0.0d, null, false, null, "paginated", 2047);
                onConfigChange.invoke(updated);
                break;
            case 3:
                updated = ReaderConfig.copy$default(readerConfig, 0, 0.0d, null, false, null, "scrolled", 2047);
                onConfigChange.invoke(updated);
                break;
            case 4:
                // Steps from the snapshot, not from any later config: with fontSize 16, case 4
                // gives 15 and case 5 gives 17. The result is then clamped to fontSizeRange, so a
                // press at either end of the range leaves the size unchanged.
                int i2 = readerConfig.fontSize - 1;
                IntRange intRange = ReaderOptions.fontSizeRange;
                updated = ReaderConfig.copy$default(readerConfig, Ranges.clamp(i2, intRange.first, intRange.last), 0.0d, null, false, null, null, 4094);
                onConfigChange.invoke(updated);
                break;
            case 5:
                int i3 = readerConfig.fontSize + 1;
                IntRange intRange2 = ReaderOptions.fontSizeRange;
                updated = ReaderConfig.copy$default(readerConfig, Ranges.clamp(i3, intRange2.first, intRange2.last), 0.0d, null, false, null, null, 4094);
                onConfigChange.invoke(updated);
                break;
            case 6:
                // Steps by 0.1 and lets clampLineHeight bound the result. Doubles drift: 1.4 - 0.1
                // gives 1.2999999999999998, which the sheet's one-decimal display shows as 1.3.
                updated = ReaderConfig.copy$default(readerConfig, 0, ReaderOptions.clampLineHeight(readerConfig.lineHeight - 0.1d), null, false, null, null, 4093);
                onConfigChange.invoke(updated);
                break;
            // Also catches any kind above 7, so an unexpected kind raises line height rather than
            // failing.
            default:
                updated = ReaderConfig.copy$default(readerConfig, 0, ReaderOptions.clampLineHeight(readerConfig.lineHeight + 0.1d), null, false, null, null, 4093);
                onConfigChange.invoke(updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
