package B4;

/**
 * A tab's click in a tab row (missing from the tree; written from its caller, DetailSectionContent
 * case 1): kind 3 makes the tab at index the selected one.
 */
public final class SelectTabAction implements E5.a {
    public final int index;
    public final int kind;
    public final Y.a0_2 selected;

    public SelectTabAction(int index, Y.a0_2 selected, int kind) {
        this.index = index;
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object a() {
        this.selected.k(this.index);
        return q5.z_2.a;
    }
}
