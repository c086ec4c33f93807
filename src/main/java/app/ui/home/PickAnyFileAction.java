package app.ui.home;

public final class PickAnyFileAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final results.ResultLauncher launcher;

    public PickAnyFileAction(results.ResultLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        results.ResultLauncher launcher = this.launcher;
        switch (i) {
            case 0:
                launcher.launch(null);
                return core.Unit.INSTANCE;
            default:
                launcher.launch("*/*");
                return core.Unit.INSTANCE;
        }
    }
}
