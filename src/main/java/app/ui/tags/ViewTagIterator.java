/*
 * Binds the tag accessor to a view's accessibility-heading flag, which is read and written through
 * the platform getter and setter.
 */
package app.ui.tags;

import android.view.View;

public final class ViewTagIterator extends AbstractViewTagIterator {
    @Override
    public final void setTagValue(View view, Object obj) {
        view.setAccessibilityHeading(((Boolean) obj).booleanValue());
    }

    @Override
    public final Object getTagValue(View view) {
        return Boolean.valueOf(view.isAccessibilityHeading());
    }

    @Override
    public final boolean isSameValue(Object obj, Object obj2) {
        // Returns true when the two values differ as booleans, with non-Boolean values counted as
        // false; (null, TRUE) compares false with true and returns true.
        return !Boolean.valueOf(obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false).equals(Boolean.valueOf(obj2 instanceof Boolean ? ((Boolean) obj2).booleanValue() : false));
    }
}
