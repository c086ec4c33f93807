package player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import androidx.media3.session.MediaSessionService;
import com.galrovel.feature.player.PlaybackService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Binding to PlaybackService as the system does it: Robolectric hands a bind no service of its own, so
 * the first bind creates the real service and the controller talks to its session's binder.
 */
public final class PlaybackBinding implements AutoCloseable {
    private final ServiceController<PlaybackService> built = Robolectric.buildService(PlaybackService.class);
    private ServiceController<PlaybackService> service;

    public PlaybackBinding(Application app) {
        ComponentName name = new ComponentName(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Set before create: creating idles the main looper, which may bind again.
                if (service == null) {
                    service = built;
                    built.create();
                }
                return service.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)).queryLocalInterface(descriptor);
            }
        });
    }

    /** The service, once a bind created it. */
    public PlaybackService service() {
        return service == null ? null : service.get();
    }

    @Override
    public void close() {
        if (service != null) service.destroy();
    }
}
