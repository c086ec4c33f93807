package app.hub;

/**
 * The notes hub's search-field action (missing from the tree; written from its caller,
 * DetailSectionContent case 6, the clear button shown while a query is typed): kind 3 clears the
 * query, which reloads the hub from page 1.
 */
public final class HubReloadAction implements E5.a {
    public final int kind;
    public final HubAnnotationViewModel viewModel;

    public HubReloadAction(HubAnnotationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        this.viewModel.search("");
        return q5.z_2.a;
    }
}
