/*
 * Holds text and icon resource ids, line limits, the current text and an edit callback. g forwards
 * them to BookDetailComposables.EditableTextRow.
 */
package app.ixdera.detail;

public final class DetailTextContent implements E5.e_2 {
    public final int textRes;
    public final int iconRes;
    public final int maxLines;
    public final int minLines;
    public final String text;
    public final E5.c_2 onEdit;

    public DetailTextContent(int textRes, int iconRes, int maxLines, int minLines, String text, E5.c_2 onEdit, int changed) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.text = text;
        this.onEdit = onEdit;
    }

    /**
     * Ignores changedArg and forwards Y.d_2.a0(1) as the changed value; always returns q5.z_2.a.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int updatedChanged = Y.d_2.a0(1);
        String text = this.text;
        E5.c_2 onEdit = this.onEdit;
        BookDetailComposables.INSTANCE.EditableTextRow(textRes, iconRes, maxLines, minLines, text, onEdit, composer, updatedChanged);
        return q5.z_2.a;
    }
}
