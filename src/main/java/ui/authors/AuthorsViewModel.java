package ui.authors;

import A4.u_2;

import F5.k_2;

import T5.Z_2;

import U.N0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;

import e3.Q;
import e3.q0_2;
import e3.v_2;

import o4.c_2;

public final class AuthorsViewModel extends W_2 {
    public final c_2 repository;
    public final Z_2 uiState;

    public AuthorsViewModel(c_2 repo) {
        k_2.f(repo, "repo");
        super();
        this.repository = repo;
        // Paging config 100, 100, 50. The source factory receives this model, and uiState is
        // produced from pager.e in the scope from P.k(this).
        N0_2 config = new N0_2(100, 100, 50);
        u_2 sourceFactory = new u_2(8, this);
        Q pager = new Q(new q0_2(sourceFactory, null), config);
        U1.a scope = P.k(this);
        this.uiState = v_2.a(pager.e, scope);
    }
}
