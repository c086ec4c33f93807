/*
 * Builds six static g0.a values once, at class initialisation, each with its own fixed integer key
 * and a false flag. Four wrap IconContent singletons (upload, apply, folder, discard) and two wrap
 * the ButtonContent cancel and approve singletons.
 */
package app.ixdera.detail;

public abstract class IconComposables {
    public static final g0.a uploadIconLambda;
    public static final g0.a cancelButtonLambda;
    public static final g0.a applyIconLambda;
    public static final g0.a folderIconLambda;
    public static final g0.a discardIconLambda;
    public static final g0.a approveButtonLambda;

    static {
        IconContent uploadIcon = IconContent.uploadIcon;
        uploadIconLambda = new g0.a(-490878030, uploadIcon, false);
        // Cancel and approve come from ButtonContent, because ButtonComposables wraps only apply,
        // save and discard.
        ButtonContent cancel = ButtonContent.cancel;
        cancelButtonLambda = new g0.a(-1938698514, cancel, false);
        IconContent applyIcon = IconContent.applyIcon;
        applyIconLambda = new g0.a(95535502, applyIcon, false);
        IconContent folderIcon = IconContent.folderIcon;
        folderIconLambda = new g0.a(-649100155, folderIcon, false);
        IconContent discardIcon = IconContent.discardIcon;
        discardIconLambda = new g0.a(1514202054, discardIcon, false);
        ButtonContent approve = ButtonContent.approve;
        approveButtonLambda = new g0.a(-1337869851, approve, false);
    }
}
