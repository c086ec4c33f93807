package settings;

import app.reader.ActionHandler;
import app.reader.BookSheetContent;
import app.reader.ViewerSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The PDF reader's settings sheet: a bottom sheet over the viewer settings (scroll, spread, zoom,
 * rotation; BookSheetContent kind 0), each change handed to onChange; dismissing calls onDismiss.
 * Its restart block is ActionHandler kind 0.
 * (Missing from the tree; written from its callers, PdfReaderScreenKt and ActionHandler, in the
 * manner of AppScreens.ModalSheet.)
 */
public final class SettingsSheet {
    private SettingsSheet() {
    }

    public static void show(ViewerSettings settings, Function1 onChange, Function0 onDismiss, androidx.compose.runtime.Composer composer, int $changed) {
        Y.p_2 $composer = (Y.p_2) composer;
        $composer.Y(-1046183263);
        int $dirty = $changed | ($composer.i(settings) ? 4 : 2) | ($composer.i(onChange) ? 32 : 16) | ($composer.i(onDismiss) ? 256 : 128);
        if (($dirty & 0x93) == 0x92 && $composer.D()) {
            $composer.Q();
        } else {
            U.e2_2.a((E5.a) onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    g0.f_2.b(1771206721, new BookSheetContent(settings, 0, onChange), $composer), $composer, 0, 4094);
        }
        Y.k0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionHandler(0, 0, settings, onChange, onDismiss);
        }
    }
}
