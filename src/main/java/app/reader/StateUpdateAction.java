/*
 * Zero-argument callbacks grouped by tag. They launch view-model work for reader and settings
 * choices, reset page-grid and reader search state, pass a captured item's field to a callback,
 * and build serialization descriptors and JSON alternative-name maps. Each branch reads only first
 * and second, which the two constructors fill in different orders. State flows are updated by
 * rereading and copying until j accepts the pair, and longer work is handed to S5.C_2.v on the
 * scope that O_2.k returns for the view model. Most branches return s5.z_2.a; the descriptor,
 * name-map, suspend-source and progress branches return their computed value.
 */
package app.reader;

import B4.UiState;
import B4.PageGridState;

import G4.M_2;
import G4.N_2;
import G4.ActionDispatch;
import G4.SettingsViewModel;

import V5.q0_2;

import Y.W_2;

import androidx.lifecycle.O_2;

import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookAuthorRef;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.ReadingGoalWidget;

import g6.V_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.detail.ErrorCode;

import o4.DockItem;

import app.playback.PlayerAction;
import app.playback.PlayerMode;

import app.reader2.ReaderUiState;
import app.reader2.HighlightDeleteTask;
import app.reader2.ReaderViewModel2;
import app.reader2.ReaderBridge;

/**
 * No-argument callbacks merged into one class; {@code tag} selects the behaviour.
 */
public final class StateUpdateAction implements G5.a_2 {
    public final int tag;
    public final Object first;
    public final Object second;

    public StateUpdateAction(W_2 mutableState, W_2 mutableState2, int i) {
        this.tag = i;
        this.first = mutableState;
        this.second = mutableState2;
    }
    /**
     * Stores obj in second and obj2 in first, the reverse of the argument order, while the
     * state-pair constructor keeps its order.
     */
    public StateUpdateAction(Object obj, int tag, Object obj2) {
        this.tag = tag;
        this.second = obj;
        this.first = obj2;
    }
    @Override
    public final Object a() {
        switch (tag) {
            case 0: {
                // The flipped value is only passed to AutoMediaUtils; the holder in first is not
                // written here.
                boolean enabled = !((Boolean) ((W_2) this.first).getValue()).booleanValue();
                ReaderViewModel viewModel = (ReaderViewModel) this.second;
                S5.C_2.v(O_2.k(viewModel), null, null, new AutoMediaUtils(viewModel, enabled, null), 3);
                return s5.z_2.a;
            }
            case 1: {
                ((W_2) this.first).setValue(Boolean.FALSE);
                // After first is set to false, a present job is cancelled through d(null) before
                // the page-grid state is reset; a null job is skipped.
                PageGridState pageGridState = (PageGridState) this.second;
                S5.m0_2 job = pageGridState.job;
                if (job != null) {
                    job.d(null);
                }
                q0_2 stateFlow = pageGridState.uiState;
                // Retries until uiState.j accepts the value just read and its copy built with mask
                // 511.
                while (true) {
                    UiState uiState = (UiState) stateFlow.getValue();
                    if (stateFlow.j(uiState, UiState.copy(uiState, null, null, null, 0, 0, 0, null, null, 511))) {
                        break;
                    }
                }
                return s5.z_2.a;
            }
            case 2: {
                SettingsViewModel viewModel2 = (SettingsViewModel) this.second;
                app.settings2.ModeOption mode = (app.settings2.ModeOption) this.first;
                H5.k_2.f(mode, "mode");
                // Cases 2 to 5 each launch one task built from the view model and the option in
                // first, and return without waiting for it.
                S5.C_2.v(O_2.k(viewModel2), null, null, new ActionDispatch(viewModel2, mode, null), 3);
                return s5.z_2.a;
            }
            case 3: {
                SettingsViewModel viewModel3 = (SettingsViewModel) this.second;
                PlayerAction action = (PlayerAction) this.first;
                H5.k_2.f(action, "action");
                S5.C_2.v(O_2.k(viewModel3), null, null, new M_2(viewModel3, action, null), 3);
                return s5.z_2.a;
            }
            case 4: {
                SettingsViewModel viewModel4 = (SettingsViewModel) this.second;
                PlayerMode playerMode = (PlayerMode) this.first;
                H5.k_2.f(playerMode, "mode");
                S5.C_2.v(O_2.k(viewModel4), null, null, new N_2(viewModel4, playerMode, null), 3);
                return s5.z_2.a;
            }
            case 5: {
                SettingsViewModel viewModel5 = (SettingsViewModel) this.second;
                app.settings2.ValueOption value = (app.settings2.ValueOption) this.first;
                H5.k_2.f(value, "value");
                S5.C_2.v(O_2.k(viewModel5), null, null, new G4.O_2(viewModel5, value, null), 3);
                return s5.z_2.a;
            }
            case 6: {
                SettingsViewModel viewModel6 = (SettingsViewModel) this.second;
                // The task is launched before first is set to false, and the state change does not
                // wait for the task.
                S5.C_2.v(O_2.k(viewModel6), null, null, new G4.G_2(viewModel6, null), 3);
                ((W_2) this.first).setValue(Boolean.FALSE);
                return s5.z_2.a;
            }
            case 7: {
                g6.u_2 serializer = (g6.u_2) this.second;
                serializer.getClass();
                Enum[] enumArr = serializer.a;
                int length = enumArr.length;
                // Builds a descriptor named by first with one element per constant of
                // serializer.a, added by name() in declaration order; an enum with three constants
                // gives a descriptor of length 3 holding those three names.
                V_2 descriptor = new g6.t_2((String) this.first, length);
                for (Enum e : enumArr) {
                    descriptor.m(e.name(), false);
                }
                return descriptor;
            }
             case 8: {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                h6.c_2 json = (h6.c_2) this.first;
                h6.j_2 configuration = json.a;
                SerialDescriptor descriptor = (SerialDescriptor) this.second;
                i6.l_2.l(json, descriptor);
                // For each element index, only a single h6.u_2 annotation supplies extra names;
                // none, or more than one, means the element adds nothing.
                int count = descriptor.e();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.j(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof h6.u_2) {
                            arrayList.add(obj);
                        }
                    }
                    h6.u_2 jsonNames = (h6.u_2) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    String[] names = jsonNames != null ? jsonNames.names() : null;
                    if (names != null) {
                        for (String alternativeName : names) {
                            // The message calls the element an enum value when the descriptor kind
                            // equals e6.h_2.j, and a property otherwise.
                            String str = H5.k_2.a(descriptor.c(), e6.h_2.j) ? "enum value" : "property";
                            // A name already mapped throws c6.f_2; for example, if elements 0 and
                            // 2 both list "id", the second sighting throws with a message naming
                            // both elements.
                            if (linkedHashMap.containsKey(alternativeName)) {
                                String str2 = "The suggested name '" + alternativeName + "' for " + str + " " + descriptor.f(i) + " is already one of the names for " + str + " " + descriptor.f(((Number) t5.z_2.l(alternativeName, linkedHashMap)).intValue()) + " in " + descriptor;
                                H5.k_2.f(str2, "message");
                                throw new c6.f_2(str2);
                            }
                            linkedHashMap.put(alternativeName, i);
                        }
                    }
                }
                // An empty result returns t5.v_2.i instead of the new map.
                return linkedHashMap.isEmpty() ? t5.v_2.i : linkedHashMap;
            }
             // Cases 9 to 12 and 20 pass one captured value or field to the callback in second;
             // case 10 passes the author id and name together.
             case 9: {
                ((G5.c_2) this.second).b(((AuthorSummary) this.first));
                return s5.z_2.a;
            }
            case 10: {
                BookAuthorRef bookAuthorRef = (BookAuthorRef) this.first;
                Integer authorId = bookAuthorRef.id;
                String name = bookAuthorRef.name;
                ((G5.e_2) this.second).i(authorId, name);
                return s5.z_2.a;
            }
            case 11: {
                ErrorCode errorCode = (ErrorCode) this.first;
                String code = errorCode.code;
                ((G5.c_2) this.second).b(code);
                return s5.z_2.a;
            }
            case 12: {
                DockItem item = (DockItem) this.first;
                String name2 = item.name;
                ((G5.c_2) this.second).b(name2);
                return s5.z_2.a;
            }
            case 13: {
                IxdeRaFile ixdeRaFile = (IxdeRaFile) this.first;
                o4.DockViewModel viewModel = (o4.DockViewModel) this.second;
                // Builds a set from the file id and applies o4.B_2 with 10 and that set to the
                // dock state through stateFlow.l.
                Set ids = k6.f_2.q(ixdeRaFile.id);
                o4.B_2 update = new o4.B_2(10, ids);
                q0_2 stateFlow = viewModel.state;
                stateFlow.getClass();
                stateFlow.l(null, update);
                return s5.z_2.a;
            }
             case 14: {
                // Returns a new h4.SuspendSource on each call, wrapping o4.I_2 for the dock view
                // model and the string in first.
                return new h4.SuspendSource(new o4.I_2((o4.DockViewModel) this.second, (String) this.first, null));
            }
            // Float division means a goal of 0 does not throw; progress 30 against a goal of 20
            // gives 1.5, clamped to 1.0, and progress 5 against 20 gives 0.25.
            case 15: {
                // Share of the goal reached, clamped to [0, 1].
                return v3.b_2.x((float) ((ReadingGoalWidget) this.second).progress / ((Integer) this.first).intValue(), 0.0f, 1.0f);
            }
            case 16: {
                // Resets the filter in first and the sort in second to the shared defaults in
                // v4.ListDefaults.
                v4.FilterState filter = v4.ListDefaults.defaultFilter;
                ((W_2) this.first).setValue(filter);
                v4.SortState sort = v4.ListDefaults.defaultSort;
                ((W_2) this.second).setValue(sort);
                return s5.z_2.a;
            }
            case 17: {
                BookAnnotation bookAnnotation = (BookAnnotation) this.first;
                ReaderViewModel2 viewModel7 = (ReaderViewModel2) this.second;
                // Deletion runs in a launched HighlightDeleteTask keyed by the annotation id.
                S5.C_2.v(O_2.k(viewModel7), null, null, new HighlightDeleteTask(viewModel7, bookAnnotation.id, null), 3);
                return s5.z_2.a;
            }
              case 18: {
                BookAnnotation initialValue = (BookAnnotation) this.second;
                // A missing annotation or a missing note yields an empty string, so the holder in
                // first always receives a non-null String.
                String note = initialValue != null ? initialValue.note : null;
                ((W_2) this.first).setValue(note == null ? "" : note);
                return s5.z_2.a;
            }
            case 19: {
                ReaderViewModel2 viewModel8 = (ReaderViewModel2) this.second;
                while (true) {
                    q0_2 stateFlow = viewModel8.uiState;
                    ReaderUiState uiState = (ReaderUiState) stateFlow.getValue();
                    // The clear command is sent only once the reset copy with mask 28671 has been
                    // accepted, and the return inside that branch ends the loop.
                    if (stateFlow.j(uiState, ReaderUiState.copy(uiState, null, null, null, null, null, null, 0, false, false, null, null, null, null, null, 28671))) {
                        ReaderBridge bridge = (ReaderBridge) this.first;
                        bridge.getClass();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        // The map filled through c_2.j with "type" and "clearSearch" is wrapped in
                        // h6.y_2 and sent as its string form.
                        h6.m previous = (h6.m) android.support.v4.media.c_2.j("clearSearch", "element", linkedHashMap2, "type");
                        bridge.sendCommand(new h6.y_2(linkedHashMap2).toString());
                        return s5.z_2.a;
                    }
                }
            }
            case 20: {
                String path = ((app.reader2.FlatTocItem) this.first).path;
                ((G5.c_2) this.second).b(path);
                return s5.z_2.a;
            }
            default: {
                ((W_2) this.first).setValue(Boolean.FALSE);
                // After first is set to false, the counter goes up by one through a separate read
                // with i and write with k.
                Y.a0_2 counter = (Y.a0_2) this.second;
                counter.k(counter.i() + 1);
                return s5.z_2.a;
            }
        }
    }
}
