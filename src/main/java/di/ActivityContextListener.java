/*
 * The activity's context-available listener (Hilt's hook in the activity's base class, which
 * MainActivity registers with kind 0): as soon as the activity has a context it is injected, which
 * builds its component through Hilt's ActivityComponentManager. The activity has no injected
 * fields, so building the component is the whole injection.
 */
package di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ActivityContextListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                ((GeneratedComponentManager<?>) owner).generatedComponent();
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
