/*
 * Coroutine body that pushes the current annotations to the reader page. When the ReaderUiState in
 * settingsState is ready, each annotation that has a cfi and a syncStatus other than failed
 * becomes a JSON object of cfi, color and style. These objects are wrapped in an array and sent as
 * a setAnnotations command through the bridge. When the state is not ready, nothing is sent. p
 * copies the action onto a new completion, and i runs r on it at once.
 */
package app.reader2;

import com.galrovel.core.model.BookAnnotation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnnotationSyncAction extends y5.i implements G5.e_2 {
    public final ReaderBridge bridge;
    public final Y.W_2 settingsState;

    public AnnotationSyncAction(ReaderBridge bridge, Y.W_2 settingsState, w5.d_2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.settingsState = settingsState;
    }

    @Override
    public final Object i(Object obj, Object p2) {
        AnnotationSyncAction action = (AnnotationSyncAction) p((S5.A_2) obj, (w5.d_2) p2);
        s5.z_2 unit = s5.z_2.a;
        action.r(unit);
        return unit;
    }

    @Override
    public final w5.d_2 p(Object obj, w5.d_2 completion) {
        return new AnnotationSyncAction(this.bridge, this.settingsState, completion);
    }

    @Override
    public final Object r(Object $result) {
        s5.a_2.e($result);
        Y.O0_2 state = this.settingsState;
        // Nothing is sent before the reader is ready, so the page only gets annotations after that
        // point.
        if (((ReaderUiState) state.getValue()).ready) {
            List list = ((ReaderUiState) state.getValue()).annotations;
            ReaderBridge readerBridge = this.bridge;
            readerBridge.getClass();
            H5.k_2.f(list, "items");
            ArrayList annotations = new ArrayList<>();
            for (BookAnnotation it : (List<BookAnnotation>) list) {
                String components = it.cfi;
                // Annotations without a cfi are skipped, and so are failed ones even when they
                // have a cfi. For example, three annotations with one failed give two items.
                if (components == null || H5.k_2.a(it.syncStatus, "failed")) {
                    continue;
                }
                LinkedHashMap elementsMap = new LinkedHashMap<>();
                android.support.v4.media.c_2.j(components, "element", elementsMap, "cfi");
                android.support.v4.media.c_2.j(it.color, "element", elementsMap, "color");
                android.support.v4.media.c_2.j(it.style, "element", elementsMap, "style");
                annotations.add(new h6.y_2(elementsMap));
            }
            // An empty result still sends setAnnotations, with an empty items array.
            h6.e_2 element = new h6.e_2(annotations);
            LinkedHashMap elements = new LinkedHashMap<>();
            android.support.v4.media.c_2.j("setAnnotations", "element", elements, "type");
            elements.put("items", element);
            readerBridge.sendCommand(new h6.y_2(elements).toString());
        }
        return s5.z_2.a;
    }
}
