/*
 * Supplies composable bodies that take no receiver, chosen by kind: kind 0 only checks its change
 * flags and draws nothing, and kinds 1 and 2 each draw one string resource as text. The three
 * shared instances below are wrapped by SettingsComposables, and each body is called with the
 * composer and an int of flags that decide whether it draws or skips.
 */
package app.ui.home;

import U.F4_2;

import com.galrovel.R;

/** Composable content lambdas without receiver; {@code kind} selects the content. */
public final class DownloadsDialogLambdas implements E5.e_2 {
    /**
     * The kind-0 body reaches SettingsItemLambdas case 11 through
     * SettingsComposables.downloadsSectionContent and fills that row's trailing slot with nothing.
     */
    public static final DownloadsDialogLambdas downloadsEmptyContent = new DownloadsDialogLambdas(0);
    public static final DownloadsDialogLambdas clearAllDownloadsDialogContent = new DownloadsDialogLambdas(1);
    public static final DownloadsDialogLambdas removeEveryFileDialogContent = new DownloadsDialogLambdas(2);

    public final int kind;
    public DownloadsDialogLambdas(int kind) { this.kind = kind; }

    @Override public Object g(Object a, Object b) {
        switch (kind) {
            case 0: { // Emits no content.
                Y.p_2 c = (Y.p_2) a;
                int cReader1 = ((Number) b).intValue();
                if ((cReader1 & 3) == 2 && c.D()) {
                    c.Q();
                }
                return q5.z_2.a;
            }
            case 1: { // Text "clear all downloads".
                Y.p_2 c = (Y.p_2) a;
                int cReader1 = ((Number) b).intValue();
                // With flags 2 (2 & 3 is 2) and c.D() true, c.Q() runs and no text is drawn; with
                // flags 3 (3 & 3 is 3) the text is drawn whatever c.D() returns.
                if ((cReader1 & 3) != 2 || !c.D()) {
                    F4_2.b(N5.k_2.J(R.string.clear_all_downloads_2, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            default: { // Text explaining that every downloaded file is removed.
                Y.p_2 c = (Y.p_2) a;
                int cReader1 = ((Number) b).intValue();
                if ((cReader1 & 3) != 2 || !c.D()) {
                    F4_2.b(N5.k_2.J(R.string.this_removes_every_downloaded_file, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
        }
    }
}
