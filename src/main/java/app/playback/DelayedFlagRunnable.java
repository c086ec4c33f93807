/*
 * Runnable that changes AppController's flag through setFlag: classId 0 sets it to true, and every
 * other classId sets it to false.
 */
package app.playback;

public final class DelayedFlagRunnable implements Runnable {
    public final int $r8$classId;
    public final AppController this$0;

    public DelayedFlagRunnable(AppController appController, int classId) {
        this.$r8$classId = classId;
        this.this$0 = appController;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                AppController.setFlag(this.this$0, true);
                return;
            case 1:
                AppController.setFlag(this.this$0, false);
                return;
            case 2:
                AppController.setFlag(this.this$0, false);
                return;
            // Any classId above 2 also lands here and clears the flag.
            default:
                AppController.setFlag(this.this$0, false);
                return;
        }
    }
}
