/*
 * Defers a save until a() is called, then starts a FinalizeCoroutine built from the repository,
 * the form, a completion callback and four W_2 values, handing it to C_2.u with the stored scope.
 * All inputs are fixed at construction, so each call starts another coroutine with the same
 * arguments.
 */
package app.ixdera.detail;

import E5.a;
import Q5.C_2;
import V5.c_2;
import Y.W_2;
import q5.z_2;

public final class FormSaveTask implements a {
    public final c_2 scope;
    public final CollectionSource repository;
    public final BookMetadataForm form;
    public final a onDone;
    public final W_2 pendingFlow;
    public final W_2 loadingFlow;
    public final W_2 resultFlow;
    public final W_2 errorFlow;

    public FormSaveTask(c_2 scope, CollectionSource repository, BookMetadataForm form, a onDone, W_2 pendingFlow, W_2 loadingFlow, W_2 resultFlow, W_2 errorFlow) {
        this.scope = scope;
        this.repository = repository;
        this.form = form;
        this.onDone = onDone;
        this.pendingFlow = pendingFlow;
        this.loadingFlow = loadingFlow;
        this.resultFlow = resultFlow;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Object a() {
        c_2 saveScope = this.scope;
        CollectionSource saveRepository = this.repository;
        W_2 resultState = this.resultFlow;
        W_2 errorState = this.errorFlow;
        BookMetadataForm saveForm = this.form;
        a done = this.onDone;
        W_2 pendingState = this.pendingFlow;
        W_2 loadingState = this.loadingFlow;
        // This constructor takes pending and loading before result and error, unlike this class's
        // own constructor, so the two argument lists must be kept in step when either changes.
        FinalizeCoroutine finalizeCoroutine = new FinalizeCoroutine(saveRepository, saveForm, done, pendingState, loadingState, resultState, errorState, null);
        C_2.u(saveScope, null, null, finalizeCoroutine, 3);
        return z_2.a;
    }
}
