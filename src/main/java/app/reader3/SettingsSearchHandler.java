/*
 * Both paths first rewrite uiState in a retry loop, then build a command map, wrap it in f6.y_2
 * and pass its string form to ReaderBridge.sendCommand. The settings path also launches a
 * SettingsCollectJob in the view model's scope and adds the settings encoded with
 * RectParser.jsonParser. The search path sends the trimmed query instead.
 */
package app.reader3;

import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;

/* Kind 0 applies updated reader settings, any other kind runs a search query. */
public final class SettingsSearchHandler implements E5.c_2 {
    public final int kind;
    public final ReaderViewModel viewModel;
    public final ReaderBridge bridge;

    public SettingsSearchHandler(ReaderViewModel readerViewModel, ReaderBridge readerBridge, int i) {
        this.kind = i;
        this.viewModel = readerViewModel;
        this.bridge = readerBridge;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ReaderSettings readerSettings = (ReaderSettings) obj;
                F5.k_2.f(readerSettings, "updated");
                ReaderViewModel readerViewModel = this.viewModel;
                T5.s0_2 mutableStateFlow = (T5.s0_2) readerViewModel.uiState;
                // retry the compare-and-set until the new settings are stored
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The loop exits only when mutableStateFlow.i returns true. Each retry
                    // rebuilds the copy from a fresh getValue, so the fields other than settings
                    // keep their newest values.
                    if (mutableStateFlow.i(value, UiState.copy$default((UiState) value, null, null, null, readerSettings, null, null, 0, false, null, null, null, null, null, 32751))) {
                        break;
                    }
                }
                // The job receives the same settings object and is launched only after uiState
                // already holds it.
                Q5.C_2.u(androidx.lifecycle.P.k(readerViewModel), null, null, new SettingsCollectJob(readerViewModel, readerSettings, null), 3);
                ReaderBridge readerBridge = this.bridge;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // LinkedHashMap keeps insertion order, so type is added before settings.
                android.support.v4.media.c_2.j("applyStyles", "element", linkedHashMap, "type");
                // encode the settings into a JSON element
                f6.r_2 json = RectParser.jsonParser;
                KSerializer<ReaderSettings> serializer = ReaderSettings.Companion.serializer();
                json.getClass();
                F5.k_2.f(serializer, "serializer");
                F5.w_2 resultRef = new F5.w_2();
                // R8 inlined Json.encodeToJsonElement here (its tree encoder with a callback setting the result).
                resultRef.i = json.encodeToJsonElement(serializer, readerSettings);
                Object encoded = resultRef.i;
                // If the encoded element is null, sendCommand is never reached: throw null ends
                // the branch even if F5.k_2.k returns.
                if (encoded == null) {
                    F5.k_2.k("result");
                    throw null;
                }
                linkedHashMap.put("settings", (f6.m) encoded);
                readerBridge.sendCommand(new f6.y_2(linkedHashMap).toString());
                return q5.z_2.a;
            // Every kind other than 0 takes this path.
            default:
                String str = (String) obj;
                F5.k_2.f(str, "q");
                ReaderViewModel readerViewModel2 = this.viewModel;
                // The trimmed query goes into the state and is also what the bridge receives
                // further down.
                String string = N5.j_2.I0(str).toString();
                T5.s0_2 mutableStateFlow2 = (T5.s0_2) readerViewModel2.uiState;
                // an empty trimmed query clears the search state
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    UiState uiState = (UiState) value2;
                    // For example, "  moby " trims to "moby" and stores SearchState("moby", true,
                    // 0.0, r5.t_2.i, 0, false, false). A blank query such as "   " trims to an
                    // empty string and stores null.
                    if (mutableStateFlow2.i(value2, UiState.copy$default(uiState, null, null, null, null, null, null, 0, false, null, null, string.length() == 0 ? null : new SearchState(string, true, 0.0d, r5.t_2.i, 0, false, false), null, null, 28671))) {
                        break;
                    }
                }
                ReaderBridge readerBridge2 = this.bridge;
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Sends type "search" with the trimmed query.
                android.support.v4.media.c_2.j("search", "element", linkedHashMap2, "type");
                android.support.v4.media.c_2.j(string, "element", linkedHashMap2, "query");
                // The command is sent even when the trimmed query is empty, so the bridge also
                // gets an empty query.
                readerBridge2.sendCommand(new f6.y_2(linkedHashMap2).toString());
                return q5.z_2.a;
        }
    }
}
