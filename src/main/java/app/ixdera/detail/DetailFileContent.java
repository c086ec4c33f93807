/*
 * Holds the arguments for one file row. When invoked through g, it forwards them to
 * BookDetailComposables.FileItem.
 */
package app.ixdera.detail;

import com.galrovel.core.model.IxdeRaFile;

public final class DetailFileContent implements E5.e_2 {
    public final IxdeRaFile file;
    public final String label;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final E5.a onClick;
    public final E5.a onLongClick;

    public DetailFileContent(IxdeRaFile file, String label, boolean isSelected, boolean isEnabled, E5.a onClick, E5.a onLongClick, int changed) {
        this.file = file;
        this.label = label;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * composerArg is cast to Y.p_2. changedArg is ignored, and the value from Y.d_2.a0(1) is
     * forwarded as the changed value instead. Always returns q5.z_2.a.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int updatedChanged = Y.d_2.a0(1);
        IxdeRaFile file = this.file;
        E5.a onClick = this.onClick;
        E5.a onLongClick = this.onLongClick;
        BookDetailComposables.INSTANCE.FileItem(file, label, isSelected, isEnabled, onClick, onLongClick, composer, updatedChanged);
        return q5.z_2.a;
    }
}
