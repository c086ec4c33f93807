/*
 * Stands in for the cast receiver device side (Google Cast discovery and sessions): there is no
 * receiver to find, so the connected device stays null and no session ever connects.
 */
package standin;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CastReceivers {
    private static final MutableStateFlow<String> CONNECTED = StateFlowKt.MutableStateFlow(null);

    private CastReceivers() {
    }

    public static StateFlow<String> connectedDevice(Context context) {
        return CONNECTED;
    }
}
