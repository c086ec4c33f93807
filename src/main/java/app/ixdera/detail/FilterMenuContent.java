/*
 * Supplies two kinds of composable content, chosen by mode: the option rows of a dropdown menu,
 * and a bottom sheet that edits a sort state and a BookFilters state. In the sheet, a column holds
 * sort choices, read filters, four facet fields with suggestion fetchers, a minimum rating, a year
 * range and reset/apply buttons. Both states are read on every pass and written only by callbacks
 * that capture them. Apply hands both states to the action given at construction. Each block
 * opened with a0() closes with a later q(true), and each W(key) closes with q(false), so blocks
 * must stay balanced.
 */
package app.ixdera.detail;

import C.u0_2;
import C.w0_2;
import C.y0_2;

import U.C1_2;
import U.H2_2;
import U.c0_2;

import Y.g0_2;

import app.bookdetail.DetailSectionContent;
import app.filter.FetchAuthors;
import app.filter.FetchGenres;
import app.filter.FetchLanguages;
import app.filter.FetchTags;
import app.filter.FilterComposables;
import app.reader.FlagSetter;
import app.reader.SettingsContent;
import app.reader.ValueSetterLambda;
import app.reader.ViewModelActions;
import app.work.tasks.ProgressLambda;
import library.filters.BookFilters;
import library.filters.LibrarySort;

import com.galrovel.R;

import java.util.List;

/**
 * The meaning of source, handler and action depends on which constructor ran, so every read in f
 * casts to the type that constructor stored.
 */
public final class FilterMenuContent implements E5.f_2 {
    // 0: dropdown menu items, 1: filter bottom sheet
    public final int mode;
    public final Object source;
    public final Y.W_2 state;
    public final Object handler;
    public final q5.e_2 action;

    /**
     * Sheet mode: source is the suggestion source for the facet fetchers, state the sort state,
     * handler the BookFilters state, and action the apply callback.
     */
    public FilterMenuContent(E5.f_2 source, Y.W_2 state, Y.W_2 handler, E5.e_2 action) {
        this.mode = 1;
        this.source = source;
        this.state = state;
        this.handler = handler;
        this.action = action;
    }

    /**
     * Item mode: source is the option list, handler receives the chosen option, action turns an
     * option into its label, and state is the expanded state passed to each click callback.
     */
    public FilterMenuContent(List source, E5.c_2 handler, E5.c_2 action, Y.W_2 state) {
        this.mode = 0;
        this.source = source;
        this.handler = handler;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Any mode other than 0 takes the sheet branch; only the first constructor sets a value
        // other than 0, namely 1.
        switch (this.mode) {
            case 0:
                {
                    C.B_2 menuScope = (C.B_2) obj;
                    Y.p_2 composer = (Y.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    F5.k_2.f(menuScope, "$this$ExposedDropdownMenu");
                    // Both branches use the same skip test: changed 16 with D() true skips,
                    // changed 17 or 0 does not.
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // One row per list element in list order; an empty list emits no rows, and
                        // duplicate options each get a row.
                        for (Object option : (List) this.source) {
                            g0.a optionText = g0.f_2.b(561249349, new DetailSectionContent((E5.c_2) this.action, 5, option), composer);
                            composer.W(1975732203);
                            E5.c_2 onSelect = (E5.c_2) this.handler;
                            // The non-short-circuit | makes both g(onSelect) and i(option) run on
                            // every row before the result is combined.
                            boolean invalid = composer.g(onSelect) | composer.i(option);
                            Object remembered = composer.M();
                            // Unlike the callbacks built once, each row's ProgressLambda is
                            // rebuilt when the handler or option tests as changed, so a new
                            // handler or option never reaches a stale callback.
                            if (invalid || remembered == Y.l_2.a) {
                                remembered = new ProgressLambda(onSelect, option, this.state, 8);
                                composer.g0(remembered);
                            }
                            E5.a onClick = (E5.a) remembered;
                            composer.q(false);
                            U.n_2.b(optionText, onClick, null, false, null, null, composer, 6);
                        }
                    }
                    return q5.z_2.a;
                }
            default:
                {
                    C.B_2 sheetScope = (C.B_2) obj;
                    Y.p_2 composer = (Y.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    F5.k_2.f(sheetScope, "$this$ModalBottomSheet");
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        k0.n_2 modifier = k0.n_2.a;
                        // The column modifier starts from d_2.e(modifier, 1.0f) and is wrapped by
                        // x, m and o with the constants passed here; the rows below start from the
                        // plain modifier except the button row.
                        k0.q_2 columnModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(j5.a.x(androidx.compose.foundation.layout.d_2.e(modifier,
                                1.0f), j5.a.v(composer)), 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                        float wideSpacing = 12;
                        // wideSpacing (12) separates the column's children, the year fields and
                        // the buttons; narrowSpacing (8) spaces the chip groups and the sort row.
                        C.A_2 columnPolicy = C.y_2.a(C.k_2.i(wideSpacing), k0.b_2.u, composer, 6);
                        int columnHash = composer.P_2;
                        g0_2 columnLocals = composer.n();
                        k0.q_2 columnMaterialized = k0.a.c(composer, columnModifier);
                        J0.i nodeFactory = J0.j_2.b;
                        composer.a0();
                        // O picks between m(nodeFactory) and j0() before any setter runs; the same
                        // pattern repeats for each row below, reusing nodeFactory and the four
                        // setters.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        J0.h_2 setMeasurePolicy = J0.j_2.f;
                        Y.d_2.W(setMeasurePolicy, composer, columnPolicy);
                        J0.h_2 setLocals = J0.j_2.e;
                        Y.d_2.W(setLocals, composer, columnLocals);
                        J0.h_2 setHash = J0.j_2.g;
                        // The hash is written only when O is true or the value read back differs
                        // from columnHash; otherwise the stored value is kept.
                        if (composer.O || !F5.k_2.a(composer.M(), columnHash)) {
                            android.support.v4.media.c_2.t(columnHash, composer, columnHash, setHash);
                        }
                        J0.h_2 setModifier = J0.j_2.d;
                        Y.d_2.W(setModifier, composer, columnMaterialized);
                        r5.y_2.f(N5.k_2.J(R.string.filter_sort_by, composer), composer, 0);
                        float narrowSpacing = 8;
                        Y.W_2 sortState = this.state;
                        C.P.a(null, C.k_2.i(narrowSpacing), null, 0, 0, null, g0.f_2.b(332569610, new SettingsContent(sortState, 6), composer), composer,
                                1572912, 61);

                        // Sort direction row
                        C.h_2 sortRowSpacing = C.k_2.i(narrowSpacing);
                        k0.h_2 centerVertically = k0.b_2.r;
                        w0_2 sortRowPolicy = u0_2.b(sortRowSpacing, centerVertically, composer, 6);
                        int sortRowHash = composer.P_2;
                        g0_2 sortRowLocals = composer.n();
                        k0.q_2 sortRowMaterialized = k0.a.c(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(setMeasurePolicy, composer, sortRowPolicy);
                        Y.d_2.W(setLocals, composer, sortRowLocals);
                        if (composer.O || !F5.k_2.a(composer.M(), sortRowHash)) {
                            android.support.v4.media.c_2.t(sortRowHash, composer, sortRowHash, setHash);
                        }
                        Y.d_2.W(setModifier, composer, sortRowMaterialized);
                        // ascending and descending are each recomputed from sortState's dir on
                        // every pass, so the two selections follow the state rather than any local
                        // flag.
                        boolean ascending = F5.k_2.a(((LibrarySort) sortState.getValue()).dir, "asc");
                        composer.W(2088794594);
                        Object ascendingClick = composer.M();
                        Y.P empty = Y.l_2.a;
                        // Both direction callbacks are built only on the empty sentinel; that
                        // holds because they capture only sortState, which is fixed at
                        // construction.
                        if (ascendingClick == empty) {
                            ascendingClick = new FlagSetter(sortState, 17);
                            composer.g0(ascendingClick);
                        }
                        E5.a onAscending = (E5.a) ascendingClick;
                        composer.q(false);
                        c0_2.a(ascending, onAscending, FilterComposables.ascendingLabel, null, false, null, null, null, null, composer, 432, 4088);
                        boolean descending = F5.k_2.a(((LibrarySort) sortState.getValue()).dir, "desc");
                        composer.W(2088802147);
                        Object descendingClick = composer.M();
                        if (descendingClick == empty) {
                            descendingClick = new FlagSetter(sortState, 18);
                            composer.g0(descendingClick);
                        }
                        E5.a onDescending = (E5.a) descendingClick;
                        composer.q(false);
                        c0_2.a(descending, onDescending, FilterComposables.descendingLabel, null, false, null, null, null, null, composer, 432, 4088);
                        // Ends the sort row begun at the second a0(); the column stays open until
                        // the final q(true).
                        composer.q(true);
                        C1_2.f(null, 0.0f, 0L, composer, 0, 7);
                        r5.y_2.f(N5.k_2.J(R.string.filter_read_status, composer), composer, 0);
                        // Cast holds only in sheet mode, where the constructor stored a Y.W_2;
                        // every filter section below reads and writes this one state.
                        Y.W_2 filterState = (Y.W_2) this.handler;
                        C.P.a(null, C.k_2.i(narrowSpacing), null, 0, 0, null,
                                g0.f_2.b(-349323007, new SettingsContent(filterState, 7), composer), composer, 1572912, 61);
                        r5.y_2.f(N5.k_2.J(R.string.filter_read_progress, composer), composer, 0);
                        C.P.a(null, C.k_2.i(narrowSpacing), null, 0, 0, null, g0.f_2.b(1789516866, new SettingsContent(filterState, 8), composer), composer,
                                1572912, 61);
                        r5.y_2.f(N5.k_2.J(R.string.filter_formats, composer), composer, 0);
                        C.P.a(null, C.k_2.i(narrowSpacing), null, 0, 0, null, g0.f_2.b(-366610557, new SettingsContent(filterState, 9), composer), composer,
                                1572912, 61);
                        r5.y_2.f(N5.k_2.J(R.string.filter_file_availability, composer), composer, 0);
                        C.P.a(null, C.k_2.i(narrowSpacing), null, 0, 0, null, g0.f_2.b(1772229316, new SettingsContent(filterState, 10), composer), composer,
                                1572912, 61);
                        C1_2.f(null, 0.0f, 0L, composer, 0, 7);

                        // One suggestion source feeds all four fetchers, so its change check is
                        // repeated in each block.
                        E5.f_2 suggestionSource = (E5.f_2) this.source;

                        String authorsTitle = N5.k_2.J(R.string.authors, composer);
                        List authors = ((BookFilters) filterState.getValue()).authors;
                        composer.W(647030250);
                        Object authorsChange = composer.M();
                        if (authorsChange == empty) {
                            authorsChange = new ValueSetterLambda(filterState, 8);
                            composer.g0(authorsChange);
                        }
                        E5.c_2 onAuthorsChange = (E5.c_2) authorsChange;
                        composer.q(false);
                        composer.W(647032396);
                        // Fetchers are rebuilt when i(suggestionSource) reports a change or the
                        // slot is empty, while the change callbacks capture only filterState and
                        // are built once.
                        boolean authorsSourceChanged = composer.i(suggestionSource);
                        Object authorsFetch = composer.M();
                        if (authorsSourceChanged || authorsFetch == empty) {
                            authorsFetch = new FetchAuthors(suggestionSource, null);
                            composer.g0(authorsFetch);
                        }
                        E5.e_2 fetchAuthors = (E5.e_2) authorsFetch;
                        composer.q(false);
                        // The four facet blocks differ only in string resource, list field,
                        // ValueSetterLambda index (8 to 11), fetcher class and W key; a new facet
                        // needs its own copy with a distinct key.
                        app.filter.FacetFieldKt.FacetField(authorsTitle, authors, onAuthorsChange, fetchAuthors, null, composer, 384);

                        String genresTitle = N5.k_2.J(R.string.genres, composer);
                        List genres = ((BookFilters) filterState.getValue()).genres;
                        composer.W(647039657);
                        Object genresChange = composer.M();
                        if (genresChange == empty) {
                            genresChange = new ValueSetterLambda(filterState, 9);
                            composer.g0(genresChange);
                        }
                        E5.c_2 onGenresChange = (E5.c_2) genresChange;
                        composer.q(false);
                        composer.W(647041771);
                        boolean genresSourceChanged = composer.i(suggestionSource);
                        Object genresFetch = composer.M();
                        if (genresSourceChanged || genresFetch == empty) {
                            genresFetch = new FetchGenres(suggestionSource, null);
                            composer.g0(genresFetch);
                        }
                        E5.e_2 fetchGenres = (E5.e_2) genresFetch;
                        composer.q(false);
                        app.filter.FacetFieldKt.FacetField(genresTitle, genres, onGenresChange, fetchGenres, null, composer, 384);

                        String tagsTitle = N5.k_2.J(R.string.tags, composer);
                        List tags = ((BookFilters) filterState.getValue()).tags;
                        composer.W(647048871);
                        Object tagsChange = composer.M();
                        if (tagsChange == empty) {
                            tagsChange = new ValueSetterLambda(filterState, 10);
                            composer.g0(tagsChange);
                        }
                        E5.c_2 onTagsChange = (E5.c_2) tagsChange;
                        composer.q(false);
                        composer.W(647050921);
                        boolean tagsSourceChanged = composer.i(suggestionSource);
                        Object tagsFetch = composer.M();
                        if (tagsSourceChanged || tagsFetch == empty) {
                            tagsFetch = new FetchTags(suggestionSource, null);
                            composer.g0(tagsFetch);
                        }
                        E5.e_2 fetchTags = (E5.e_2) tagsFetch;
                        composer.q(false);
                        app.filter.FacetFieldKt.FacetField(tagsTitle, tags, onTagsChange, fetchTags, null, composer, 384);

                        String languagesTitle = N5.k_2.J(R.string.languages, composer);
                        List languages = ((BookFilters) filterState.getValue()).languages;
                        composer.W(647058284);
                        Object languagesChange = composer.M();
                        if (languagesChange == empty) {
                            languagesChange = new ValueSetterLambda(filterState, 11);
                            composer.g0(languagesChange);
                        }
                        E5.c_2 onLanguagesChange = (E5.c_2) languagesChange;
                        composer.q(false);
                        composer.W(647060494);
                        boolean languagesSourceChanged = composer.i(suggestionSource);
                        Object languagesFetch = composer.M();
                        if (languagesSourceChanged || languagesFetch == empty) {
                            languagesFetch = new FetchLanguages(suggestionSource, null);
                            composer.g0(languagesFetch);
                        }
                        E5.e_2 fetchLanguages = (E5.e_2) languagesFetch;
                        composer.q(false);
                        app.filter.FacetFieldKt.FacetField(languagesTitle, languages, onLanguagesChange, fetchLanguages, null, composer, 384);

                        C1_2.f(null, 0.0f, 0L, composer, 0, 7);
                        r5.y_2.f(N5.k_2.J(R.string.filter_min_rating, composer), composer, 0);
                        C.P.a(null, C.k_2.i(narrowSpacing), null, 0, 0, null, g0.f_2.b(-383898107, new SettingsContent(filterState, 5), composer), composer,
                                1572912, 61);
                        r5.y_2.f(N5.k_2.J(R.string.filter_published_year, composer), composer, 0);

                        // Published year range row
                        w0_2 yearRowPolicy = u0_2.b(C.k_2.i(wideSpacing), centerVertically, composer, 6);
                        int yearRowHash = composer.P_2;
                        g0_2 yearRowLocals = composer.n();
                        k0.q_2 yearRowMaterialized = k0.a.c(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(setMeasurePolicy, composer, yearRowPolicy);
                        Y.d_2.W(setLocals, composer, yearRowLocals);
                        if (composer.O || !F5.k_2.a(composer.M(), yearRowHash)) {
                            android.support.v4.media.c_2.t(yearRowHash, composer, yearRowHash, setHash);
                        }
                        Y.d_2.W(setModifier, composer, yearRowMaterialized);
                        // A null yearFrom shows as empty text, otherwise its decimal form: a
                        // yearFrom of 7 shows "7". The null check below repeats num's test, since
                        // string is null only when num is.
                        Integer num = ((BookFilters) filterState.getValue()).yearFrom;
                        String string = num != null ? num.toString() : null;
                        if (string == null) {
                            string = "";
                        }
                        // Each year field gets its own options object and a width of fieldWidth
                        // via d_2.q.
                        K.c0_2 fromKeyboardOptions = new K.c0_2(3, 0, 123);
                        float fieldWidth = 140;
                        k0.q_2 fromModifier = androidx.compose.foundation.layout.d_2.q(modifier, fieldWidth);
                        composer.W(2088949208);
                        Object fromChange = composer.M();
                        if (fromChange == empty) {
                            fromChange = new ValueSetterLambda(filterState, 12);
                            composer.g0(fromChange);
                        }
                        E5.c_2 onFromChange = (E5.c_2) fromChange;
                        composer.q(false);
                        // The from field writes through ValueSetterLambda index 12 and the to
                        // field through 13; both lambdas capture only filterState, so they are
                        // built once.
                        H2_2.a(string, onFromChange, fromModifier, false, false, null, FilterComposables.fromLabel, null, null, null, null, fromKeyboardOptions, null, true, 0,
                                0, null, null, composer, 1573296, 12779520, 8224696);
                        Integer num2 = ((BookFilters) filterState.getValue()).yearTo;
                        String string2 = num2 != null ? num2.toString() : null;
                        if (string2 == null) {
                            string2 = "";
                        }
                        K.c0_2 toKeyboardOptions = new K.c0_2(3, 0, 123);
                        k0.q_2 toModifier = androidx.compose.foundation.layout.d_2.q(modifier, fieldWidth);
                        composer.W(2088963990);
                        Object toChange = composer.M();
                        if (toChange == empty) {
                            toChange = new ValueSetterLambda(filterState, 13);
                            composer.g0(toChange);
                        }
                        E5.c_2 onToChange = (E5.c_2) toChange;
                        composer.q(false);
                        H2_2.a(string2, onToChange, toModifier, false, false, null, FilterComposables.toLabel, null, null, null, null, toKeyboardOptions, null, true, 0,
                                0, null, null, composer, 1573296, 12779520, 8224696);
                        // Ends the year row; the following C1_2.f call sits in the column again.
                        composer.q(true);
                        C1_2.f(null, 0.0f, 0L, composer, 0, 7);

                        // Reset / apply buttons row
                        k0.q_2 buttonsModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                        w0_2 buttonsPolicy = u0_2.b(C.k_2.i(wideSpacing), centerVertically, composer, 6);
                        int buttonsHash = composer.P_2;
                        g0_2 buttonsLocals = composer.n();
                        k0.q_2 buttonsMaterialized = k0.a.c(composer, buttonsModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(setMeasurePolicy, composer, buttonsPolicy);
                        Y.d_2.W(setLocals, composer, buttonsLocals);
                        if (composer.O || !F5.k_2.a(composer.M(), buttonsHash)) {
                            android.support.v4.media.c_2.t(buttonsHash, composer, buttonsHash, setHash);
                        }
                        Y.d_2.W(setModifier, composer, buttonsMaterialized);
                        y0_2 rowScope = y0_2.a;
                        composer.W(2088982870);
                        Object resetClick = composer.M();
                        if (resetClick == empty) {
                            // Reset captures both states and is built once, since neither state
                            // object changes after construction.
                            resetClick = new ViewModelActions(filterState, sortState);
                            composer.g0(resetClick);
                        }
                        E5.a onReset = (E5.a) resetClick;
                        composer.q(false);
                        C1_2.i(onReset, rowScope.a(modifier, 1.0f), false, null, null, null, null, FilterComposables.resetButton, composer, 805306374, 508);
                        composer.W(2088991867);
                        E5.e_2 onApply = (E5.e_2) this.action;
                        // Apply is rebuilt when g(onApply) reports a change, so a new action
                        // replaces the old one in the ChapterPosition that also carries both
                        // states.
                        boolean applyChanged = composer.g(onApply);
                        Object applyClick = composer.M();
                        if (applyChanged || applyClick == empty) {
                            applyClick = new ChapterPosition(onApply, filterState, sortState, 1);
                            composer.g0(applyClick);
                        }
                        E5.a onApplyClick = (E5.a) applyClick;
                        composer.q(false);
                        // Both buttons take rowScope.a(modifier, 1.0f), so they get identical
                        // modifiers within the row.
                        C1_2.b(onApplyClick, rowScope.a(modifier, 1.0f), false, null, null, null, null, null, FilterComposables.applyButton, composer, 805306368, 508);
                        composer.q(true);
                        // Closes the column opened by the first a0(); the q(true) just above
                        // closes the button row.
                        composer.q(true);
                    }
                    return q5.z_2.a;
                }
        }
    }
}
