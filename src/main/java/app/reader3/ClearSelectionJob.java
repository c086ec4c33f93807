package app.reader3;

import java.util.LinkedHashMap;

/**
 * Asks the page to drop its selection once the state holds none.
 */
public final class ClearSelectionJob extends w5.i implements E5.e_2<Object, Object, Object> {
    public final ReaderBridge bridge;
    public final Y.W_2 stateFlow;

    public ClearSelectionJob(ReaderBridge bridge, Y.W_2 state, u5.d_2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.stateFlow = state;
    }

    @Override // E5.e_2
    public final Object g(Object scope, Object continuation) {
        ClearSelectionJob job = (ClearSelectionJob) (Object) o((Q5.A_2) scope, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        job.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        return (u5.d_2) (Object) new ClearSelectionJob(bridge, stateFlow, continuation);
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        // The state is read twice, so the two checks may see different values. If a selection is
        // shown (a toolbar) or the page has not loaded the book, nothing is sent.
        if (((UiState) stateFlow.getValue()).toolbar == null && ((UiState) stateFlow.getValue()).loaded) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            f6.m typeElement = (f6.m) android.support.v4.media.c_2.j("clearSelection", "element", linkedHashMap, "type");
            bridge.sendCommand(new f6.y_2(linkedHashMap).toString());
        }
        return q5.z_2.a;
    }
}
