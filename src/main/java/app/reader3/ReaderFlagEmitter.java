/*
 * Writes Boolean.TRUE under SettingsStore.pagingHintKey into the object it is given: o builds a
 * copy bound to that object, and g runs o and then q on the copy.
 */
package app.reader3;

public final class ReaderFlagEmitter extends w5.i implements E5.e_2 {
    public Object L$0;
    public final SettingsStore this$0;

    public ReaderFlagEmitter(SettingsStore settingsStore, u5.d_2 continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Whatever q returns is discarded; g returns the unit value q5.z_2.a.
        ReaderFlagEmitter readerFlagEmitter = (ReaderFlagEmitter) o((G1.b_2) obj, (u5.d_2) obj2);
        q5.z_2 unit = q5.z_2.a;
        readerFlagEmitter.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 continuation) {
        ReaderFlagEmitter readerFlagEmitter = new ReaderFlagEmitter(this.this$0, continuation);
        // Each call makes a new instance, so the received object lives in the copy's L$0 and this
        // one is left untouched.
        readerFlagEmitter.L$0 = obj;
        return readerFlagEmitter;
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        ((G1.b_2) this.L$0).d(this.this$0.pagingHintKey, Boolean.TRUE);
        return q5.z_2.a;
    }
}
