/*
 * Handles two reader callbacks, chosen by kind: kind 0 takes updated ReaderSettings, and any other
 * kind takes a search string. Each handler first updates the view model's uiState by reading the
 * current value and offering a copy through j until j accepts it. It then sends one JSON command
 * string to the reader bridge. The settings path also launches a SettingsSyncCollector coroutine
 * in the view model's scope and puts the serialized settings into an applyStyles command. The
 * search path sends a search command that carries the query.
 */
package app.reader2;

import app.settings.ActionCallback;
import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;

public final class ReaderActions implements G5.c_2 {
    public final int kind;
    public final ReaderViewModel2 viewModel;
    public final ReaderBridge bridge;

    public ReaderActions(ReaderViewModel2 viewModel, ReaderBridge bridge, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.bridge = bridge;
    }

    @Override
    public final Object b(Object obj) {
        // Any kind other than 0 takes the search branch, so the argument must then be a String or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return invoke((ReaderSettings) obj);
            default:
                return invoke((String) obj);
        }
    }

    public final s5.z_2 invoke(ReaderSettings updated) {
        H5.k_2.f(updated, "updated");
        ReaderViewModel2 readerViewModel2 = this.viewModel;
        V5.q0_2 stateFlow;
        Object value;
        // The copy is rebuilt from a freshly read value each time j returns false, so the stored
        // state always comes from the latest value read.
        do {
            stateFlow = readerViewModel2.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, ReaderUiState.copyWith((ReaderUiState) value, null, null, null, updated, null, null, 0, false, false, null, null, null, null, null, 32751)));
        // The sync coroutine is launched after the state update and does not block the bridge
        // command below.
        S5.C_2.v(androidx.lifecycle.O_2.k(readerViewModel2), null, null, new SettingsSyncCollector(readerViewModel2, updated, null), 3);
        ReaderBridge bridge = this.bridge;
        bridge.getClass();
        LinkedHashMap elements = new LinkedHashMap<>();
        android.support.v4.media.c_2.j("applyStyles", "element", elements, "type");
        h6.r_2 json = JsonSerializerModule.Default;
        KSerializer of = ReaderSettings.Companion.serializer();
        json.getClass();
        H5.k_2.f(of, "serializer");
        // Collects the settings encoded as a JSON element
        H5.w_2 output = new H5.w_2(0);
        // The encoded settings element is read back from output.i after serialization. If nothing
        // was stored there, the method throws and no command is sent.
        new i6.o_2(json, new ActionCallback(10, output), 1).q(of, updated);
        Object encoded = output.i;
        if (encoded == null) {
            H5.k_2.k("result");
            throw null;
        }
        elements.put("settings", (h6.m) encoded);
        // The bridge receives a JSON object such as type applyStyles plus a settings element, sent
        // as its string form.
        bridge.sendCommand(new h6.y_2(elements).toString());
        return s5.z_2.a;
    }

    public final s5.z_2 invoke(String q) {
        H5.k_2.f(q, "q");
        ReaderViewModel2 readerViewModel2 = this.viewModel;
        String searchQuery = P5.j_2.w0(q).toString();
        V5.q0_2 stateFlow;
        Object value;
        do {
            stateFlow = readerViewModel2.uiState;
        } while (!stateFlow.j(value = stateFlow.getValue(), ReaderUiState.copyWith((ReaderUiState) value, null, null, null, null, null, null, 0, false, false, null, null,
                searchQuery.length() == 0 ? null : new SearchQuery(searchQuery, true, 0.0, t5.u_2.i, 0, false, false), null, null, 28671)));
        ReaderBridge bridge = this.bridge;
        bridge.getClass();
        LinkedHashMap elements = new LinkedHashMap<>();
        android.support.v4.media.c_2.j("search", "element", elements, "type");
        // The bridge gets the same searchQuery that was derived for state.
        android.support.v4.media.c_2.j(searchQuery, "element", elements, "query");
        bridge.sendCommand(new h6.y_2(elements).toString());
        return s5.z_2.a;
    }
}
