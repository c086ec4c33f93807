package B0;

/**
 * Icon caches of the reader toolbar (ToolbarIconContent): the note and the quote icons, built on first use;
 * and the read-status row's icon while no status is set (DetailSectionContent case 3).
 */
public final class d_2 {
    public static x0.f_2 e;
    public static x0.f_2 c;

    private d_2() {
    }

    public static x0.f_2 t() {
        return (x0.f_2) androidx.compose.material.icons.outlined.BookmarkAddKt.getBookmarkAdd(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
