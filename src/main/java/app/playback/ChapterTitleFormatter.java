/*
 * Turns a value into a display string using the AutoMediaTree's context; kind picks the resource.
 * Kind 0 expects a String title and formats R.string.auto_chapters_of with it, while any other
 * kind expects an Integer count and uses R.plurals.auto_book_count.
 */
package app.playback;

import G5.c_2;
import H5.k_2;
import com.galrovel.R;

public final class ChapterTitleFormatter implements c_2 {
    public final AutoMediaTree tree;
    public final int kind;

    public ChapterTitleFormatter(AutoMediaTree autoMediaTree, int kind) {
        this.kind = kind;
        this.tree = autoMediaTree;
    }

    @Override
    public final Object b(Object obj) {
        Object quantityString;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                k_2.f(str, "title");
                quantityString = this.tree.context.getString(R.string.auto_chapters_of, str);
                k_2.e(quantityString, "getString(...)");
                break;
            default:
                // The count both selects the plural form and fills the format argument; for
                // example, 3 picks the entry for 3 and inserts 3.
                quantityString = this.tree.context.getResources().getQuantityString(R.plurals.auto_book_count, ((Integer) obj).intValue(), new Object[]{(Integer) obj});
                k_2.e(quantityString, "getQuantityString(...)");
                break;
        }
        return quantityString;
    }
}
