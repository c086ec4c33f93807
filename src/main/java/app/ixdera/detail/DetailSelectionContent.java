/*
 * Stores a count, an all-selected flag and five callbacks. On each call of g it forwards them,
 * with the Y.p_2 composer, to BookDetailComposables.SelectionActions.
 */
package app.ixdera.detail;

public final class DetailSelectionContent implements E5.e_2 {
    public final int count;
    public final boolean isAllSelected;
    public final E5.a onSelectAll;
    public final E5.a onRemoveFromServer;
    public final E5.a onExport;
    public final E5.a onDelete;
    public final E5.a onCancelSelection;

    public DetailSelectionContent(int count, boolean isAllSelected, E5.a onSelectAll, E5.a onRemoveFromServer, E5.a onExport, E5.a onDelete, E5.a onCancelSelection, int changed) {
        this.count = count;
        this.isAllSelected = isAllSelected;
        this.onSelectAll = onSelectAll;
        this.onRemoveFromServer = onRemoveFromServer;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.onCancelSelection = onCancelSelection;
    }

    /**
     * changedArg is never read; the changed value passed on is always Y.d_2.a0(1), and the method
     * returns q5.z_2.a.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int updatedChanged = Y.d_2.a0(1);
        E5.a onDelete = this.onDelete;
        E5.a onCancelSelection = this.onCancelSelection;
        BookDetailComposables.INSTANCE.SelectionActions(count, isAllSelected, onSelectAll, onRemoveFromServer, onExport, onDelete, onCancelSelection, composer, updatedChanged);
        return q5.z_2.a;
    }
}
