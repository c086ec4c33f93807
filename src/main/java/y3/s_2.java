package y3;

/** The reader toolbar's settings icon (ToolbarIconContent), built on first use and kept for the process. */
public final class s_2 {
    public static x0.f_2 g;

    private s_2() {
    }
}
