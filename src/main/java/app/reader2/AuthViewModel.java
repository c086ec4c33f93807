package app.reader2;

import T5.a0_2;
import T5.f0_2;
import T5.s0_2;

import androidx.lifecycle.ViewModel;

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
}
