/*
 * Pushes the annotation list held in UiState to the page as one JSON command of type
 * "setAnnotations", passed as a string to ReaderBridge.sendCommand. Each run reads stateFlow
 * afresh, so what is sent is the state current when q runs, not when the job was built. g makes a
 * new copy through o and runs its body at once with the unit value.
 */
package app.reader3;

import com.galrovel.core.model.BookAnnotation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Re-applies the state's annotations to the page.
 */
public final class AnnotationSyncJob2 extends w5.i implements E5.e_2<Object, Object, Object> {
    public final ReaderBridge bridge;
    public final Y.W_2 stateFlow;

    public AnnotationSyncJob2(ReaderBridge bridge, Y.W_2 state, u5.d_2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.stateFlow = state;
    }

    @Override // E5.e_2
    public final Object g(Object scope, Object continuation) {
        // The scope argument only passes through o, which ignores it, so each call works on a new
        // job bound to the given continuation.
        AnnotationSyncJob2 job = (AnnotationSyncJob2) (Object) o((Q5.A_2) scope, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        job.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        return (u5.d_2) (Object) new AnnotationSyncJob2(bridge, stateFlow, continuation);
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        // Nothing is sent until the page has loaded the book, so annotations are delivered only by a later
        // run after the page reports the book loaded.
        if (((UiState) stateFlow.getValue()).loaded) {
            // The state is read again here, so this list may be newer than the value whose loaded
            // flag was just checked.
            List _annotations = ((UiState) stateFlow.getValue()).annotations;
            ReaderBridge bridge = this.bridge;
            bridge.getClass();
            F5.k_2.f(_annotations, "items");
            ArrayList arrayList = new ArrayList();
            Iterator it = _annotations.iterator();
            while (it.hasNext()) {
                BookAnnotation bookAnnotation = (BookAnnotation) it.next();
                String cfi = bookAnnotation.cfi;
                // Annotations lacking a cfi, or whose positionStatus matches "failed", are left
                // out; if none remain, the command is still sent with an empty items list.
                if (cfi != null && !F5.k_2.a(bookAnnotation.positionStatus, "failed")) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    f6.m cfiElement = (f6.m) android.support.v4.media.c_2.j(cfi, "element", linkedHashMap, "cfi");
                    String color = bookAnnotation.color;
                    f6.m colorElement = (f6.m) android.support.v4.media.c_2.j(color, "element", linkedHashMap, "color");
                    String style = bookAnnotation.style;
                    f6.m styleElement = (f6.m) android.support.v4.media.c_2.j(style, "element", linkedHashMap, "style");
                    arrayList.add(new f6.y_2(linkedHashMap));
                }
            }
            f6.e_2 items = new f6.e_2(arrayList);
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            // The outer object carries the type key first and then the items built above.
            f6.m typeElement = (f6.m) android.support.v4.media.c_2.j("setAnnotations", "element", linkedHashMap2, "type");
            linkedHashMap2.put("items", items);
            bridge.sendCommand(new f6.y_2(linkedHashMap2).toString());
        }
        return q5.z_2.a;
    }
}
