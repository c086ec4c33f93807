package app.settings;

public final class PickFileAction implements G5.a_2 {
    // Variant 0 launches without input, any other variant with the "*/*" MIME type.
    public final int variant;
    public final f.h_2 launcher;

    public PickFileAction(f.h_2 h_2Var, int i) {
        this.variant = i;
        this.launcher = h_2Var;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.launcher.e0(null);
                return s5.z_2.a;
            default:
                this.launcher.e0("*/*");
                return s5.z_2.a;
        }
    }
}
