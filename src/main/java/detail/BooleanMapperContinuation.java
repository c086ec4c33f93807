package detail;

import app.ixdera.detail.BookDetailComposables;
import app.ixdera.detail.BookMetadataForm;
import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.FormLaunchTask;
import app.ixdera.detail.FormSaveTask;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The body of the book dock's file sheet (missing from the tree; written from its caller,
 * IxdeRaDialogsKt.showFileDialog, which hands it the busy flag, its scope, the view model, the
 * metadata form, the dismiss action, the file, the libraries, the chosen library and folder, the
 * finalize error and whether both are chosen). The sheet's actions are the tree's own: FormLaunchTask
 * kind 0 applies the fetched metadata, kind 1 saves the form, FormSaveTask saves and finalizes.
 */
public final class BooleanMapperContinuation implements E5.f_2 {
    public final boolean busy;
    public final V5.c_2 scope;
    public final CollectionSource source;
    public final BookMetadataForm form;
    public final Function0 onDismiss;
    public final Y.W_2 file;
    public final Y.W_2 libraries;
    public final Y.W_2 libraryId;
    public final Y.W_2 folderId;
    public final Y.W_2 finalizeError;
    public final boolean canFinalize;

    public BooleanMapperContinuation(boolean busy, V5.c_2 scope, CollectionSource source, BookMetadataForm form, Function0 onDismiss,
            Y.W_2 file, Y.W_2 libraries, Y.W_2 libraryId, Y.W_2 folderId, Y.W_2 finalizeError, boolean canFinalize) {
        this.busy = busy;
        this.scope = scope;
        this.source = source;
        this.form = form;
        this.onDismiss = onDismiss;
        this.file = file;
        this.libraries = libraries;
        this.libraryId = libraryId;
        this.folderId = folderId;
        this.finalizeError = finalizeError;
        this.canFinalize = canFinalize;
    }

    @Override
    public final Object f(Object columnScope, Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return q5.z_2.a;
        }
        BookMetadataForm f = this.form;
        MutableState[] fields = {f.title, f.subtitle, f.authors, f.publisher, f.language, f.pageCount, f.edition, f.isbn, f.genre, f.keywords, f.rating, f.subjects};
        BookDetailComposables.INSTANCE.FileSheet(this.busy, this.scope, this.source, this.onDismiss, this.file, fields, this.libraries, this.libraryId,
                this.folderId, this.finalizeError, this.canFinalize, new FormLaunchTask(this.scope, this.source, this.file, f),
                new FormLaunchTask(this.scope, this.source, f, this.file),
                new FormSaveTask(this.scope, this.source, f, (E5.a) this.onDismiss, this.file, this.finalizeError, this.libraryId, this.folderId),
                composer, 0, 0);
        return q5.z_2.a;
    }
}
