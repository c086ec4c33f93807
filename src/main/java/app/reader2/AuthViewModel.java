package app.reader2;

import T5.a0_2;
import T5.f0_2;
import T5.s0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.auth.AuthManager;

public final class AuthViewModel extends ViewModel {
    public final AuthManager session;
    public final AuthRepository repo;
    public final s0_2<UiState> mutableState;
    public final a0_2 state;

    public AuthViewModel(AuthManager session, AuthRepository repo) {
        super();
        this.session = session;
        this.repo = repo;
        // The shared state starts with loading off and no error.
        mutableState = f0_2.c(new UiState(false, null));
        state = new a0_2(mutableState);
    }

    /**
     * The signed-in root's sign-out (the "you" tab's row): a best-effort revoke on the server, then
     * the local sign-out, which turns the root back to the login screen.
     */
    public final void signOut() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repo.logout((Continuation<? super Unit>) continuation));
    }
}
