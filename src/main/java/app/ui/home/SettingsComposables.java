/*
 * Builds one static g0.a wrapper for each content lambda from SettingsItemLambdas and
 * DownloadsDialogLambdas. Each wrapper has its own numeric key and a false flag, so callers share
 * these instances and don't build a wrapper on every use. The field names follow the wrapped
 * instance, not the order in which the settings list shows its rows.
 */
package app.ui.home;

/** Composable lambdas wrapping the content of {@link SettingsItemLambdas} and {@link DownloadsDialogLambdas}. */
public abstract class SettingsComposables {
    /**
     * Reading SettingsItemLambdas.appearanceItem starts that class's static setup, so its
     * instances exist before any wrapper here is built. Those instances only store their kind when
     * constructed.
     */
    public static final g0.a appearanceItemContent = new g0.a(-1821750477, SettingsItemLambdas.appearanceItem, false);
    public static final g0.a spacerAfterAboutContent = new g0.a(-501046533, SettingsItemLambdas.spacerAfterAbout, false);
    public static final g0.a navBarItemContent = new g0.a(-985991782, SettingsItemLambdas.navBarItem, false);
    public static final g0.a navBarDescriptionContent = new g0.a(-1470937031, SettingsItemLambdas.navBarDescriptionItem, false);
    public static final g0.a resetNavBarContent = new g0.a(-1689429008, SettingsItemLambdas.resetNavBarButton, false);
    public static final g0.a spacerAfterDownloadsContent = new g0.a(1854139767, SettingsItemLambdas.spacerAfterDownloads, false);
    public static final g0.a downloadsItemContent = new g0.a(1369194518, SettingsItemLambdas.downloadsItem, false);
    public static final g0.a changeButtonContent = new g0.a(1684900679, SettingsItemLambdas.changeButton, false);
    public static final g0.a useAppStorageContent = new g0.a(-1322384833, SettingsItemLambdas.useAppStorageButton, false);
    public static final g0.a settingsFolderInaccessibleContent = new g0.a(1190355423, SettingsItemLambdas.settingsFolderInaccessibleItem, false);
    public static final g0.a clearAllDownloadsContent = new g0.a(-999691710, SettingsItemLambdas.clearAllDownloadsButton, false);
    public static final g0.a spacerBeforeStorageContent = new g0.a(-1154753799, SettingsItemLambdas.spacerBeforeStorage, false);
    public static final g0.a storageItemContent = new g0.a(-1639699048, SettingsItemLambdas.storageItem, false);
    public static final g0.a clearImageCacheContent = new g0.a(1840439839, SettingsItemLambdas.clearImageCacheButton, false);
    public static final g0.a spacerAfterStorageContent = new g0.a(1685377750, SettingsItemLambdas.spacerAfterStorage, false);
    public static final g0.a playbackItemContent = new g0.a(1200432501, SettingsItemLambdas.playbackItem, false);
    public static final g0.a spacerAfterPlaybackContent = new g0.a(230542003, SettingsItemLambdas.spacerAfterPlayback, false);
    public static final g0.a aboutItemContent = new g0.a(-254403246, SettingsItemLambdas.aboutItem, false);
    /**
     * This wraps the kind-0 body that draws nothing. SettingsItemLambdas case 11 reads this field
     * while composing, not during class setup, so neither class depends on the other's static
     * order.
     */
    public static final g0.a downloadsSectionContent = new g0.a(1059638971, DownloadsDialogLambdas.downloadsEmptyContent, false);
    /**
     * The version row is wrapped here, and when it is composed it reads downloadsSectionContent
     * above. By then this class's static setup has finished.
     */
    public static final g0.a appVersionItemContent = new g0.a(-739348495, SettingsItemLambdas.appVersionItem, false);
    public static final g0.a clearButtonContent = new g0.a(-1731662802, SettingsItemLambdas.clearButton, false);
    public static final g0.a cancelButtonContent = new g0.a(1978532844, SettingsItemLambdas.cancelButton, false);
    /**
     * The two dialog wrappers draw the clear_all_downloads_2 and
     * this_removes_every_downloaded_file strings. The button label in clearAllDownloadsButton uses
     * clear_all_downloads, a different resource.
     */
    public static final g0.a clearAllDownloadsDialogButtonContent = new g0.a(1994113735, DownloadsDialogLambdas.clearAllDownloadsDialogContent, false);
    public static final g0.a removeEveryFileDialogButtonContent = new g0.a(1701727910, DownloadsDialogLambdas.removeEveryFileDialogContent, false);
}
