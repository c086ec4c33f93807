/*
 * Content for the page-jump control: it keeps one PageJumpAction in the composer's slot and passes
 * it as the click callback, together with MenuItemLambdas.TOP_BAR_MENU, to C1_2.k.
 */
package app.reader;

import U.C1_2;

public final class PageJumpComposable implements E5.e_2 {
    public final int $currentPage;

    public final int $pageCount;
    public final E5.c_2 $onPageChange;
    public final Y.W_2 $textFieldState;

    public PageJumpComposable(int currentPage, int pageCount, E5.c_2 onPageChange, Y.W_2 textFieldState) {
        this.$currentPage = currentPage;
        this.$pageCount = pageCount;
        this.$onPageChange = onPageChange;
        this.$textFieldState = textFieldState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        var composable = (Y.p_2) obj;
        // Output is skipped, through composable.Q(), only when the low two bits of obj2 equal 2
        // and composable.D() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composable.D()) {
            composable.W(-2090391270);
            int i = this.$currentPage;
            boolean changedInstance = composable.e(i);
            int i2 = this.$pageCount;
            boolean changed = changedInstance | composable.e(i2);
            E5.c_2 onPageChange = this.$onPageChange;
            boolean changedInstance2 = changed | composable.g(onPageChange);
            Object lastComposable = composable.M();
            // A new PageJumpAction is built and stored with g0 when composable.e or g reports a
            // change in currentPage, pageCount or onPageChange, or when the slot holds Y.l_2.a;
            // textFieldState is not checked, as the action reads its value only when clicked.
            if (changedInstance2 || lastComposable == Y.l_2.a) {
                lastComposable = new PageJumpAction(i, i2, onPageChange, this.$textFieldState);
                composable.g0(lastComposable);
            }
            E5.a onClick = (E5.a) lastComposable;
            composable.q(false);
            C1_2.k(onClick, null, false, null, null, null, MenuItemLambdas.TOP_BAR_MENU, composable, 805306368, 510);
        } else {
            composable.Q();
        }
        return q5.z_2.a;
    }
}
