/*
 * q records the result, sets count's top bit and calls settings.n(null, this). Integer.MIN_VALUE
 * is the same bit as the 0x80000000 used in the other files here.
 */
package player;

public final class SettingsContinuation extends w5.c_2 {
    public final C1.x_2 settings;
    public int count;
    public Object element;

    public SettingsContinuation(C1.x_2 settings,
            u5.d_2 continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object q(Object result) {
        this.element = result;
        // Marks the call as a resumption.
        this.count |= Integer.MIN_VALUE;
        return this.settings.n(null, this);
    }
}
