/*
 * Commits a pending slider drag. It reads a float from positionState, turns it into an absolute
 * seek target, passes that to seekTo, and then clears both states.
 */
package player;

import E5.Function0;
import q5.Unit;

public final class SeekSliderCommit implements Function0 {
    public final Y.W_2 pendingState;
    public final Y.W_2 positionState;
    public final ChapterRange fallback;

    public final boolean seekable;
    public final BookmarkViewModel viewModel;

    public SeekSliderCommit(Y.W_2 positionState, boolean seekable, ChapterRange fallback, BookmarkViewModel viewModel, Y.W_2 pendingState) {
        this.positionState = positionState;
        this.seekable = seekable;
        this.fallback = fallback;
        this.viewModel = viewModel;
        this.pendingState = pendingState;
    }

    @Override //E5.Function0
    public final Object invoke() {
        double target;
        Number number = (Float) this.positionState.getValue();
        if (number != null) {
            float sliderValue = number.floatValue();
            // When seekable is false, the raw slider value is the target. When it is true, the
            // pending range wins and fallback stands in for a null one.
            ChapterRange chapterRange = this.seekable ? (ChapterRange) this.pendingState.getValue() : null;
            if (this.seekable && chapterRange == null) {
                chapterRange = this.fallback;
            }
            if (chapterRange != null) {
                // The slider value is relative to the chapter start; keep the target inside the chapter
                double start = chapterRange.startSec;
                // The third argument never drops below start. For example, start 100, end 160 and
                // slider 75 give 175 against 159.999.
                target = N1.r_2.h(start + sliderValue, start, Math.max(start, chapterRange.endSec - 1.0E-3d));
            } else {
                target = sliderValue;
            }
            this.viewModel.seekTo(target);
        }
        // Both states are reset even when positionState held null and no seek happened.
        this.positionState.setValue(null);
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
