package y3;

/**
 * The reader toolbar's settings icon (ToolbarIconContent) and the book detail's open-in-new icon
 * (DetailSectionContent case 2), built on first use and kept for the process.
 */
public final class s_2 {
    public static x0.f_2 g;
    public static x0.f_2 c;

    private s_2() {
    }
}
