/*
 * Lets PlayerViewModel.getResumePosition be re-entered: q keeps the result in element, sets the
 * top bit of count and calls getResumePosition on the stored view model with this object last.
 */
package player;

public final class ChapterLoadContinuation extends w5.c_2 {
    public final PlayerViewModel viewModel;
    public int count;
    public PlayerViewModel current;
    public Object savedObject;
    public int savedInt;
    public Object element;

    public ChapterLoadContinuation(PlayerViewModel viewModel, w5.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= 0x80000000;
        PlayerViewModel viewModel = this.viewModel;
        // The type and obj arguments are fixed at 0 and null here, and current, savedObject and
        // savedInt are not written anywhere in this class.
        int type = 0;
        Object obj = null;
        return viewModel.getResumePosition(type, obj, this);
    }

}
