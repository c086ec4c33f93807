/*
 * Wraps the repository's downloadsFlow through f0_2.q once, in the constructor, together with the
 * view model's scope from P.k(this), and keeps the result in stateFlow.
 */
package app.download;

import T5.a0_2;
import T5.f0_2;
import T5.i0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;

import F5.Intrinsics;

import r5.t_2;

public final class DownloadViewModel extends W_2 {

    public final DownloadRepository repository;
    public final a0_2 stateFlow;

    public DownloadViewModel(DownloadRepository repository) {
        super();
        Intrinsics.f(repository, "repo");
        this.repository = repository;
        this.stateFlow = f0_2.q(repository.downloadsFlow, P.k(this), i0_2.a(2), t_2.i);
    }
}
