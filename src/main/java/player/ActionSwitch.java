/*
 * Runs one of two actions, chosen by kind, when invoked with no arguments. Both actions use the
 * owner, seek value and state captured at construction.
 */
package player;

public final class ActionSwitch implements E5.a {
    public final int kind;
    public final Object owner;
    public final float seekSeconds;
    public final Y.W_2 state;

    public ActionSwitch(Object owner, float seekSeconds, Y.W_2 state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.seekSeconds = seekSeconds;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Kind 0 reads the per-book speed flag from the UI state and launches a
                // SeekProgressUpdate on the playback view model's scope. Any other kind passes the
                // seek value and the current boolean state to the owner.
                boolean speedIsPerBook = ((UiState) state.getValue()).getSpeedIsPerBook();
                PlaybackViewModel playbackViewModel = ((BookmarkViewModel) owner).playerManager;
                Q5.C_2.u(playbackViewModel.scope, null, null, new SeekProgressUpdate(seekSeconds, playbackViewModel, speedIsPerBook, null), 3);
                return q5.z_2.a;
            default:
                Float value = Float.valueOf(seekSeconds);
                Boolean bool = (Boolean) state.getValue();
                // Calling getClass on the unboxed state throws a NullPointerException when the
                // state holds null, before the owner is called.
                bool.getClass();
                ((E5.e_2) owner).g(value, bool);
                return q5.z_2.a;
        }
    }
}
