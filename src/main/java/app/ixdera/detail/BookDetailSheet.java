/*
 * Builds the body of a detail sheet for one file as a column. The column holds a header with the
 * file's name, kind badge, extension and summary, an optional metadata button, twelve editable
 * form fields, the candidate list, an optional error line, and a row of two buttons above a
 * full-width button. Each call of f reads its values from the Y.W_2 holders and the MetadataForm
 * given to the constructor, so the sheet shows what they carry at that moment. Button callbacks
 * are action objects built from the shared scope, view model, form and holders; one is rebuilt
 * only when its key checks report a change or nothing is stored yet.
 */
package app.ixdera.detail;

import C.u0_2;
import C.w0_2;
import C.y0_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;

import Y.O0_2;
import Y.P0_2;
import Y.g0_2;

import actions.ModelLaunchAction;
import callbacks.StateUpdater;
import errors.DockError;
import forms.FormFields;
import labels.BusyLabel;
import selection.CandidateSelection;

import com.galrovel.R;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.IxdeRaMetadata;

import java.util.List;
import java.util.Locale;

/**
 * Every dependency is a final field fixed at construction, so new data reaches the sheet only
 * through the values of the holders and the form.
 */
public final class BookDetailSheet implements E5.f_2 {
    /**
     * When true, every button built in f is disabled, including the optional metadata button; the
     * same value is copied into the BusyLabel shown on the upload button.
     */
    public final boolean busy;
    public final V5.c_2 scope;
    public final DockDetailViewModel model;
    public final MetadataForm form;
    /**
     * Captured by the upload and bottom actions and counted among their keys, so a new onClose
     * instance rebuilds both callbacks.
     */
    public final E5.a onClose;
    /**
     * Its value is cast to IxdeRaFile on every read, so any other type throws ClassCastException
     * and a null value throws NullPointerException at the first field access.
     */
    public final Y.W_2 file;
    public final Y.W_2 candidates;
    public final Y.W_2 selectedCandidate;
    public final Y.W_2 previewCandidate;
    /**
     * Holds a DockError or null; null hides the error line, and the upload action also receives
     * this holder.
     */
    public final Y.W_2 error;
    /**
     * Gates only the upload button: with busy false and canUpload false the upload button is
     * disabled while the other buttons stay enabled.
     */
    public final boolean canUpload;

    public BookDetailSheet(boolean busy, V5.c_2 scope, DockDetailViewModel model, MetadataForm form, E5.a onClose,
            Y.W_2 file, Y.W_2 candidates, Y.W_2 selectedCandidate, Y.W_2 previewCandidate, Y.W_2 error,
            boolean canUpload) {
        this.busy = busy;
        this.scope = scope;
        this.model = model;
        this.form = form;
        this.onClose = onClose;
        this.file = file;
        this.candidates = candidates;
        this.selectedCandidate = selectedCandidate;
        this.previewCandidate = previewCandidate;
        this.error = error;
        this.canUpload = canUpload;
    }

    /**
     * Emits the sheet into the Y.p_2 passed as the second argument and returns q5.z_2.a; the first
     * argument is never read. When changedArg masked with 0x11 equals exactly 16 and composer.D()
     * returns true, only composer.Q() runs. For example 16 gives 16 & 17 = 16 and may take that
     * branch, while 17 gives 17 and 0 gives 0, so both always build the content.
     */
    @Override
    public final Object f(Object columnScope, Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            k0.n_2 base = k0.n_2.a;
            k0.q_2 columnModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(j5.a.x(androidx.compose.foundation.layout.d_2.e(base,
                    1.0F), j5.a.v(composer)), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            C.A_2 columnPolicy = C.y_2.a(C.k_2.i(12), k0.b_2.u, composer, 6);
            // The column, the header row and the button row follow the same sequence: capture the
            // composer's key and locals, materialize the modifier, call composer.m(nodeFactory)
            // when composer.O is true or composer.j0() otherwise, then write policy, locals, key
            // hash and modifier through the J0.j_2 setters.
            int columnKey = composer.P_2;
            g0_2 columnLocals = composer.n();
            k0.q_2 columnMaterialized = k0.a.c(composer, columnModifier);
            J0.i nodeFactory = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.h_2 setPolicy = J0.j_2.f;
            Y.d_2.W(setPolicy, composer, columnPolicy);
            J0.h_2 setLocals = J0.j_2.e;
            Y.d_2.W(setLocals, composer, columnLocals);
            J0.h_2 setKeyHash = J0.j_2.g;
            // The key hash write is skipped only when composer.O is false and F5.k_2.a returns
            // true for the value read back and columnKey.
            if (composer.O || !F5.k_2.a(composer.M(), columnKey)) {
                android.support.v4.media.c_2.t(columnKey, composer, columnKey, setKeyHash);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.W(setModifier, composer, columnMaterialized);

            // Header: file name, then a row with the kind badge and the extension
            Y.W_2 fileState = file;
            // The header casts fileState's value again for each field it reads, so every read uses
            // the holder's value at that point.
            String fileName = ((IxdeRaFile) fileState.getValue()).name;
            P0_2 typographyLocal = O4_2.a;
            F4_2.b(fileName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((N4_2) composer.l(typographyLocal)).h, composer, 0, 0, 65534);
            k0.h_2 centerVertically = k0.b_2.s;
            // Shared by the header row and the action button row, so both use the same gap.
            float spacing = 8;
            w0_2 rowPolicy = u0_2.b(C.k_2.i(spacing), centerVertically, composer, 54);
            int rowKey = composer.P_2;
            g0_2 rowLocals = composer.n();
            k0.q_2 rowModifier = k0.a.c(composer, base);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.W(setPolicy, composer, rowPolicy);
            Y.d_2.W(setLocals, composer, rowLocals);
            if (composer.O || !F5.k_2.a(composer.M(), rowKey)) {
                android.support.v4.media.c_2.t(rowKey, composer, rowKey, setKeyHash);
            }
            Y.d_2.W(setModifier, composer, rowModifier);
            app.reader2.B_2.a(((IxdeRaFile) fileState.getValue()).kind, null, composer, 0);
            String extension = ((IxdeRaFile) fileState.getValue()).extension;
            // Each conditional block is bracketed by composer.W with a fixed number and a
            // following composer.q(false). Both calls run whether or not the block emits anything,
            // so they stay paired.
            composer.W(896912856);
            if (extension != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language; under a
                // Turkish default locale "mobi" would otherwise become "MOBİ".
                String upperExtension = extension.toUpperCase(Locale.ROOT);
                F4_2.b(upperExtension, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((N4_2) composer.l(typographyLocal)).o, composer, 0, 0, 65534);
            }
            composer.q(false);
            composer.q(true);
            String summary = ((IxdeRaFile) fileState.getValue()).summary;
            composer.W(248558417);
            // A null summary emits no text.
            if (summary != null) {
                F4_2.b(summary, null, ((e0_2) composer.l(U.g0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((N4_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
            }
            composer.q(false);

            // Button shown only when the file carries metadata
            composer.W(248563602);
            IxdeRaMetadata metadata = ((IxdeRaFile) fileState.getValue()).metadata;
            Y.P empty = Y.l_2.a;
            V5.c_2 scope = this.scope;
            DockDetailViewModel model = this.model;
            boolean busy = this.busy;
            MetadataForm form = this.form;
            // The metadata button exists only for a file whose metadata is non-null, and it is
            // disabled while busy.
            if (metadata != null) {
                k0.q_2 metadataButtonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
                composer.W(248566487);
                // The non-short-circuit | makes both composer.i calls run on every pass, even when
                // the first already reports a change.
                boolean metadataKeysChanged = composer.i(scope) | composer.i(model);
                boolean metadataEnabled = !busy;
                Object metadataRemembered = composer.M();
                if (metadataKeysChanged || metadataRemembered == empty) {
                    // The stored FormAction is reused unless a key check reported a change or the
                    // slot holds the empty marker. This overload takes fileState before form, the
                    // reverse of the form button's FormAction below.
                    metadataRemembered = new FormAction(scope, model, fileState, form);
                    composer.g0(metadataRemembered);
                }
                E5.a onMetadata = (E5.a) metadataRemembered;
                composer.q(false);
                g0.a metadataContent = SheetLabels.metadataLabel;
                C1_2.e(onMetadata, metadataButtonModifier, metadataEnabled, null, null, null, null, metadataContent, composer, 805306416, 504);
            }
            composer.q(false);

            // Editable metadata fields
            C1_2.f(null, 0.0F, 0L, composer, 0, 7);
            // Every field below follows one pattern: a label from a string resource, the current
            // text from the matching MetadataForm holder, and a FieldUpdater on form with a
            // number. The updater is built only when the stored slot holds the empty marker and
            // has no key checks, so it keeps the form it was first built with.
            String titleLabel = N5.k_2.J(R.string.title, composer);
            String titleValue = (String) form.title.getValue();
            composer.W(248589603);
            Object titleRemembered = composer.M();
            if (titleRemembered == empty) {
                // Title uses 11, while subtitle through genres use 0 to 10 in display order.
                titleRemembered = new FieldUpdater(form, 11);
                composer.g0(titleRemembered);
            }
            E5.c_2 onTitleChange = (E5.c_2) titleRemembered;
            composer.q(false);
            FormFields.TextInput(titleLabel, titleValue, false, 0, onTitleChange, composer, 24576, 12);
            String subtitleLabel = N5.k_2.J(R.string.subtitle, composer);
            String subtitleValue = (String) form.subtitle.getValue();
            composer.W(248592422);
            Object subtitleRemembered = composer.M();
            if (subtitleRemembered == empty) {
                subtitleRemembered = new FieldUpdater(form, 0);
                composer.g0(subtitleRemembered);
            }
            E5.c_2 onSubtitleChange = (E5.c_2) subtitleRemembered;
            composer.q(false);
            FormFields.TextInput(subtitleLabel, subtitleValue, false, 0, onSubtitleChange, composer, 24576, 12);
            String authorsLabel = N5.k_2.J(R.string.authors_comma_separated, composer);
            String authorsValue = (String) form.authors.getValue();
            composer.W(248595781);
            Object authorsRemembered = composer.M();
            if (authorsRemembered == empty) {
                authorsRemembered = new FieldUpdater(form, 1);
                composer.g0(authorsRemembered);
            }
            E5.c_2 onAuthorsChange = (E5.c_2) authorsRemembered;
            composer.q(false);
            FormFields.TextInput(authorsLabel, authorsValue, false, 0, onAuthorsChange, composer, 24576, 12);
            String descriptionLabel = N5.k_2.J(R.string.description, composer);
            String descriptionValue = (String) form.description.getValue();
            composer.W(248599497);
            Object descriptionRemembered = composer.M();
            if (descriptionRemembered == empty) {
                descriptionRemembered = new FieldUpdater(form, 2);
                composer.g0(descriptionRemembered);
            }
            E5.c_2 onDescriptionChange = (E5.c_2) descriptionRemembered;
            composer.q(false);
            FormFields.TextInput(descriptionLabel, descriptionValue, false, 0, onDescriptionChange, composer, 24960, 8);
            String publisherLabel = N5.k_2.J(R.string.publisher, composer);
            String publisherValue = (String) form.publisher.getValue();
            composer.W(248602567);
            Object publisherRemembered = composer.M();
            if (publisherRemembered == empty) {
                publisherRemembered = new FieldUpdater(form, 3);
                composer.g0(publisherRemembered);
            }
            E5.c_2 onPublisherChange = (E5.c_2) publisherRemembered;
            composer.q(false);
            FormFields.TextInput(publisherLabel, publisherValue, false, 0, onPublisherChange, composer, 24576, 12);
            String yearLabel = N5.k_2.J(R.string.year, composer);
            String yearValue = (String) form.year.getValue();
            composer.W(248606274);
            Object yearRemembered = composer.M();
            if (yearRemembered == empty) {
                yearRemembered = new FieldUpdater(form, 4);
                composer.g0(yearRemembered);
            }
            E5.c_2 onYearChange = (E5.c_2) yearRemembered;
            composer.q(false);
            // Year, and later series number, pass 3 as the fourth argument where the other fields
            // pass 0, together with different trailing flags.
            FormFields.TextInput(yearLabel, yearValue, false, 3, onYearChange, composer, 27648, 4);
            String languageLabel = N5.k_2.J(R.string.language, composer);
            String languageValue = (String) form.language.getValue();
            composer.W(248609062);
            Object languageRemembered = composer.M();
            if (languageRemembered == empty) {
                languageRemembered = new FieldUpdater(form, 5);
                composer.g0(languageRemembered);
            }
            E5.c_2 onLanguageChange = (E5.c_2) languageRemembered;
            composer.q(false);
            FormFields.TextInput(languageLabel, languageValue, false, 0, onLanguageChange, composer, 24576, 12);
            String isbn13Label = N5.k_2.J(R.string.isbn_13, composer);
            String isbn13Value = (String) form.isbn13.getValue();
            composer.W(248611876);
            Object isbn13Remembered = composer.M();
            if (isbn13Remembered == empty) {
                isbn13Remembered = new FieldUpdater(form, 6);
                composer.g0(isbn13Remembered);
            }
            E5.c_2 onIsbn13Change = (E5.c_2) isbn13Remembered;
            composer.q(false);
            FormFields.TextInput(isbn13Label, isbn13Value, false, 0, onIsbn13Change, composer, 24576, 12);
            String isbn10Label = N5.k_2.J(R.string.isbn_10, composer);
            String isbn10Value = (String) form.isbn10.getValue();
            composer.W(248614628);
            Object isbn10Remembered = composer.M();
            if (isbn10Remembered == empty) {
                isbn10Remembered = new FieldUpdater(form, 7);
                composer.g0(isbn10Remembered);
            }
            E5.c_2 onIsbn10Change = (E5.c_2) isbn10Remembered;
            composer.q(false);
            FormFields.TextInput(isbn10Label, isbn10Value, false, 0, onIsbn10Change, composer, 24576, 12);
            String seriesLabel = N5.k_2.J(R.string.series, composer);
            String seriesValue = (String) form.series.getValue();
            composer.W(248617480);
            Object seriesRemembered = composer.M();
            if (seriesRemembered == empty) {
                seriesRemembered = new FieldUpdater(form, 8);
                composer.g0(seriesRemembered);
            }
            E5.c_2 onSeriesChange = (E5.c_2) seriesRemembered;
            composer.q(false);
            FormFields.TextInput(seriesLabel, seriesValue, false, 0, onSeriesChange, composer, 24576, 12);
            String seriesNumberLabel = N5.k_2.J(R.string.series_2, composer);
            String seriesNumberValue = (String) form.seriesNumber.getValue();
            composer.W(248621577);
            Object seriesNumberRemembered = composer.M();
            if (seriesNumberRemembered == empty) {
                seriesNumberRemembered = new FieldUpdater(form, 9);
                composer.g0(seriesNumberRemembered);
            }
            E5.c_2 onSeriesNumberChange = (E5.c_2) seriesNumberRemembered;
            composer.q(false);
            FormFields.TextInput(seriesNumberLabel, seriesNumberValue, false, 3, onSeriesNumberChange, composer, 27648, 4);
            String genresLabel = N5.k_2.J(R.string.genres_comma_separated, composer);
            String genresValue = (String) form.genres.getValue();
            composer.W(248624964);
            Object genresRemembered = composer.M();
            if (genresRemembered == empty) {
                genresRemembered = new FieldUpdater(form, 10);
                composer.g0(genresRemembered);
            }
            E5.c_2 onGenresChange = (E5.c_2) genresRemembered;
            composer.q(false);
            FormFields.TextInput(genresLabel, genresValue, false, 0, onGenresChange, composer, 24576, 12);

            // Candidate list with its selection
            C1_2.f(null, 0.0F, 0L, composer, 0, 7);
            O0_2 candidatesState = this.candidates;
            // The list and both Integer values are read on every pass and handed to j5.a.i with
            // two callbacks. CandidateSelection gets the selected, candidates and preview holders,
            // and StateUpdater gets the preview holder. Both are built only when their slot holds
            // the empty marker, so they keep the holders from the first pass.
            List candidateList = (List) candidatesState.getValue();
            Y.W_2 selectedState = this.selectedCandidate;
            Integer selectedValue = (Integer) selectedState.getValue();
            Y.W_2 previewState = this.previewCandidate;
            Integer previewValue = (Integer) previewState.getValue();
            composer.W(248633325);
            Object selectRemembered = composer.M();
            if (selectRemembered == empty) {
                selectRemembered = new CandidateSelection(selectedState, candidatesState, previewState, 5);
                composer.g0(selectRemembered);
            }
            E5.c_2 onSelectCandidate = (E5.c_2) selectRemembered;
            Object previewRemembered = android.support.v4.media.c_2.h(248639393, composer, false);
            if (previewRemembered == empty) {
                previewRemembered = new StateUpdater(previewState, 6);
                composer.g0(previewRemembered);
            }
            E5.c_2 onPreviewCandidate = (E5.c_2) previewRemembered;
            composer.q(false);
            j5.a.i(candidateList, selectedValue, previewValue, onSelectCandidate, onPreviewCandidate, null, composer, 27648);
            Y.W_2 errorState = this.error;
            DockError errorValue = (DockError) errorState.getValue();
            composer.W(248641437);
            // The error line appears only for a non-null DockError; its text is whatever x3.D_2.M
            // returns for it.
            if (errorValue != null) {
                F4_2.b(x3.D_2.M(errorValue, composer), null, ((e0_2) composer.l(U.g0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, ((N4_2) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
            }
            composer.q(false);

            // Row with two equally wide action buttons
            k0.q_2 buttonRowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            w0_2 buttonRowPolicy = u0_2.b(C.k_2.i(spacing), k0.b_2.r, composer, 6);
            int buttonRowKey = composer.P_2;
            g0_2 buttonRowLocals = composer.n();
            k0.q_2 buttonRowMaterialized = k0.a.c(composer, buttonRowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.W(setPolicy, composer, buttonRowPolicy);
            Y.d_2.W(setLocals, composer, buttonRowLocals);
            if (composer.O || !F5.k_2.a(composer.M(), buttonRowKey)) {
                android.support.v4.media.c_2.t(buttonRowKey, composer, buttonRowKey, setKeyHash);
            }
            Y.d_2.W(setModifier, composer, buttonRowMaterialized);
            y0_2 rowScope = y0_2.a;
            // Used by the form and bottom buttons; the upload button also requires canUpload.
            boolean enabled = !busy;
            k0.q_2 formButtonModifier = rowScope.a(base, 1.0F);
            composer.W(897009736);
            boolean formKeysChanged = composer.i(scope) | composer.i(model);
            Object formRemembered = composer.M();
            if (formKeysChanged || formRemembered == empty) {
                formRemembered = new FormAction(scope, model, form, fileState);
                composer.g0(formRemembered);
            }
            E5.a onFormAction = (E5.a) formRemembered;
            composer.q(false);
            C1_2.i(onFormAction, formButtonModifier, enabled, null, null, null, null, SheetLabels.rowActionLabel, composer, 805306368, 504);
            boolean uploadEnabled = !busy && this.canUpload;
            k0.q_2 uploadButtonModifier = rowScope.a(base, 1.0F);
            composer.W(897020586);
            boolean uploadKeysChanged = composer.i(scope) | composer.i(model);
            E5.a onClose = this.onClose;
            // onClose is checked with composer.g rather than composer.i, as in the bottom button's
            // keys.
            uploadKeysChanged = uploadKeysChanged | composer.g(onClose);
            Object uploadRemembered = composer.M();
            if (uploadKeysChanged || uploadRemembered == empty) {
                // Captures the form, onClose and four holders. The holders are not keys, so the
                // action is rebuilt only when scope, model or onClose report a change.
                uploadRemembered = new UploadAction(scope, model, form, onClose, fileState, errorState, selectedState, previewState);
                composer.g0(uploadRemembered);
            }
            E5.a onUpload = (E5.a) uploadRemembered;
            composer.q(false);
            // A new BusyLabel carrying the current busy value is built on every pass for the
            // upload button's content.
            C1_2.b(onUpload, uploadButtonModifier, uploadEnabled, null, null, null, null, null, g0.f_2.b(-848605640, new BusyLabel(1, busy), composer), composer,
                    805306368, 504);
            composer.q(true);

            // Full-width button at the bottom
            k0.q_2 bottomButtonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            composer.W(248690062);
            boolean bottomKeysChanged = composer.i(scope) | composer.i(model) | composer.g(onClose);
            Object bottomRemembered = composer.M();
            if (bottomKeysChanged || bottomRemembered == empty) {
                // Keyed on scope, model and onClose, so a change to any one of them replaces this
                // ModelLaunchAction.
                bottomRemembered = new ModelLaunchAction(scope, model, onClose, fileState, 2);
                composer.g0(bottomRemembered);
            }
            E5.a onBottomAction = (E5.a) bottomRemembered;
            composer.q(false);
            C1_2.i(onBottomAction, bottomButtonModifier, enabled, null, null, null, null, SheetLabels.bottomActionLabel, composer, 805306416, 504);
            composer.q(true);
        }
        // Both branches return the same q5.z_2.a value.
        return q5.z_2.a;
    }
}
