/*
 * An E5.a callback over a DockDetailViewModel, chosen by kind. Kind 0 calls model.launch with a
 * new ModelTask(model, null, 2) and true, and any other kind, for example 1 or -1, calls
 * model.refresh().
 */
package app.ixdera.detail;

public final class SelectionCallback implements E5.a {
    public final int kind;
    public final DockDetailViewModel model;

    public SelectionCallback(DockDetailViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    DockDetailViewModel model = this.model;
                    model.launch(new ModelTask(model, null, 2), true);
                    return q5.z_2.a;
                }
            default:
                this.model.refresh();
                return q5.z_2.a;
        }
    }
}
