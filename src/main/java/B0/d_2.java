package B0;

/** Icon caches of the reader toolbar (ToolbarIconContent): the note and the quote icons, built on first use. */
public final class d_2 {
    public static x0.f_2 e;
    public static x0.f_2 c;

    private d_2() {
    }
}
