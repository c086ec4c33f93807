/*
 * Lifecycle observer that calls StateUtils.applyFlags with the stored flag and listener on every
 * ON_RESUME event and ignores all other events. The work is repeated each time the owner is
 * resumed, not just the first time.
 */
package app.reader2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import common.StateUtils;
import state.ChangeListener;

public final class ResumeApplyObserver implements LifecycleEventObserver {
    public final /* synthetic */ boolean $applyOnResume;
    public final /* synthetic */ ChangeListener $onChange;

    public ResumeApplyObserver(boolean z, ChangeListener changeListener) {
        this.$applyOnResume = z;
        this.$onChange = changeListener;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            StateUtils.applyFlags(this.$applyOnResume, this.$onChange);
        }
    }
}
