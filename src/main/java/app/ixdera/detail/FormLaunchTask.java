/*
 * Defers starting a coroutine for a BookMetadataForm until a() is called. Kind 0 starts an
 * UpdateFileCoroutine and kind 1 a RefreshFileCoroutine; both are built from the same flow,
 * repository and form and handed to C_2.u with the stored scope. Each call builds a new coroutine
 * object.
 */
package app.ixdera.detail;

import E5.a;
import Q5.C_2;
import V5.c_2;
import Y.W_2;
import q5.z_2;

public final class FormLaunchTask implements a {
    public final int kind;
    public final c_2 scope;
    public final CollectionSource repository;
    public final W_2 flow;
    public final BookMetadataForm form;

    /**
     * The two constructors differ only in the order of the flow and form parameters, and that
     * order alone picks kind 0 here and kind 1 below. Swapping those arguments at a call site
     * therefore changes which coroutine is launched.
     */
    public FormLaunchTask(c_2 scope, CollectionSource repository, W_2 flow, BookMetadataForm form) {
        this.kind = 0;

        this.scope = scope;
        this.repository = repository;
        this.flow = flow;
        this.form = form;
    }

    public FormLaunchTask(c_2 scope, CollectionSource repository, BookMetadataForm form, W_2 flow) {
        this.kind = 1;
        this.scope = scope;
        this.repository = repository;
        this.form = form;
        this.flow = flow;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        switch (i) {
            case 0 :
                c_2 launchScope = this.scope;
                CollectionSource launchRepository = this.repository;
                W_2 launchFlow = this.flow;
                BookMetadataForm launchForm = this.form;
                UpdateFileCoroutine updateFileCoroutine = new UpdateFileCoroutine(launchFlow, launchRepository, launchForm, null);
                C_2.u(launchScope, null, null, updateFileCoroutine, 3);

                return z_2.a;

            // Any kind other than 0 ends here, though only 1 is ever assigned.
            default :
            c_2 refreshScope = this.scope;
            CollectionSource refreshRepository = this.repository;
            W_2 refreshFlow = this.flow;
            BookMetadataForm refreshForm = this.form;
            RefreshFileCoroutine refreshFileCoroutine = new RefreshFileCoroutine(refreshFlow, refreshRepository, refreshForm, null);
            C_2.u(refreshScope, null, null, refreshFileCoroutine, 3);

            return z_2.a;
        }
    }
}
