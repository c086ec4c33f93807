/*
 * Item callback whose behaviour is fixed by the constructor used. Kind 0 renders one row of a
 * paged file list. It reads the file at the given index and builds its cover URL. It derives the
 * active and selected flags from the selection state and caches two callbacks in composer slots.
 * It passes all of these to BookDetailComposables.FileRow and then calls C1_2.f. Kind 1 checks its
 * second argument but never reads it, and hands the stored user, list, navigation controller,
 * action and state to a new AppInfoRoute inside ChipRowLayout.Content. The untyped fields hold
 * different things for each kind, so their names describe kind 0 only.
 */
package app.ixdera.detail;

import U.C1_2;

import com.galrovel.core.model.AuthUser;

import com.galrovel.core.model.IxdeRaFile;

import java.util.ArrayList;

import app.work.tasks.ForegroundLambda;

import app.reader.ViewModelActions;

import app.ui.bookcard.ChipRowLayout;

import app.nav.AppInfoRoute;

import app.audiobook.ApiUrls;

import app.ixdera.detail.BookDetailComposables;

public final class BookFileItemContent implements E5.g_2 {
    /**
     * Untyped slot shared by both kinds. For kind 1, $files holds the AuthUser, $urlProvider the
     * list, $searchState the navigation controller and $actions the action. Each branch casts the
     * slots back to the types its constructor stored.
     */
    public final Object $actions;
    public final int kind;
    public final Object $files;
    public final Object $urlProvider;
    public final Y.W_2 $selection;
    public final Object $searchState;

    public BookFileItemContent(f3.c_2 pagingState, ApiUrls apiUrls, Y.W_2 composeState, CollectionSource bookRepository2, Y.W_2 mutableState) {
        this.kind = 0;
        this.$files = pagingState;
        this.$urlProvider = apiUrls;
        this.$selection = composeState;
        this.$actions = bookRepository2;
        this.$searchState = mutableState;
    }

    public BookFileItemContent(AuthUser authUser, ArrayList list, c3.B_2 navController, E5.a action, Y.W_2 mutableState) {
        this.kind = 1;
        this.$files = authUser;
        this.$urlProvider = list;
        this.$searchState = navController;
        this.$actions = action;
        this.$selection = mutableState;
    }

    @Override
    public final Object l(Object scope, Object second, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                D.c_2 items = (D.c_2) scope;
                int index = ((Number) second).intValue();
                Y.p_2 composer = (Y.p_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                F5.k_2.f(items, "$this$items");
                // When neither bit 16 nor bit 32 (mask 48) is set yet, one is added from
                // composer.e(index): 32 if it returns true, 16 otherwise.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.e(index) ? 32 : 16;
                }
                // Mask 145 keeps bits 1, 16 and 128. Only the value 144 (bits 16 and 128 set, bit
                // 1 clear) together with D() leads to Q() and no row.
                if ((changedFlags & 145) == 144 && composer.D()) {
                    composer.Q();
                } else {
                    // A null item at this index renders nothing for that position, not even the
                    // C1_2.f call.
                    IxdeRaFile ixdeRaFile = (IxdeRaFile) ((f3.c_2) this.$files).b(index);
                    if (ixdeRaFile != null) {
                        // The URL starts with the API base URL followed by "/book-dock/files/",
                        // and the file id and "/cover" are passed on to B0.a.j.
                        String str = B0.a.j(new StringBuilder().append(((ApiUrls) this.$urlProvider).apiBaseUrl()).append("/book-dock/files/"), ixdeRaFile.id, "/cover");
                        SelectionState selectionState = (SelectionState) this.$selection.getValue();
                        boolean active = selectionState.active;
                        SelectionState selectionState2 = (SelectionState) this.$selection.getValue();
                        // Boxing the id lets it be looked up with contains in the excluded and ids
                        // collections of the selection state.
                        Integer fileId = Integer.valueOf(ixdeRaFile.id);
                        // With "select all" the file counts as selected unless it was excluded
                        boolean selected = selectionState2.selectAll ? !selectionState2.excluded.contains(fileId) : selectionState2.ids.contains(fileId);
                        composer.W(304445421);
                        // The click callback is rebuilt only when composer.g or composer.i reports
                        // true for the selection, the actions object or the file, or when M()
                        // still returns the Y.l_2.a marker. Otherwise the instance returned by M()
                        // is reused.
                        boolean changedAny = composer.g(this.$selection) | composer.i(this.$actions) | composer.i(ixdeRaFile);
                        Object remembered = composer.M();
                        if (changedAny || remembered == Y.l_2.a) {
                            remembered = new ForegroundLambda((CollectionSource) this.$actions, ixdeRaFile, this.$selection, (Y.W_2) this.$searchState, 3);
                            composer.g0(remembered);
                        }
                        E5.a clickAction = (E5.a) remembered;
                        composer.q(false);
                        composer.W(304451296);
                        // The secondary callback is checked only against the actions object and
                        // the file, so a change to the selection alone keeps the stored instance.
                        boolean changedAny2 = composer.i(this.$actions) | composer.i(ixdeRaFile);
                        Object remembered2 = composer.M();
                        if (changedAny2 || remembered2 == Y.l_2.a) {
                            remembered2 = new ViewModelActions((CollectionSource) this.$actions, 10, ixdeRaFile);
                            composer.g0(remembered2);
                        }
                        E5.a secondaryAction = (E5.a) remembered2;
                        composer.q(false);
                        // Each W call above is closed by its own q(false) before this call, so the
                        // two cached callbacks are always looked up in the same order.
                        BookDetailComposables.FileRow(ixdeRaFile, str, active, selected, clickAction, secondaryAction, composer, 0);
                        C1_2.f(null, 0.0f, 0L, composer, 0, 7);
                    }
                }
                return q5.z_2.a;
            }
            default: {
                v.g_2 composable = (v.g_2) scope;
                c3.l_2 entry = (c3.l_2) second;
                Y.p_2 composer = (Y.p_2) composerArg;
                F5.k_2.f(composable, "$this$composable");
                F5.k_2.f(entry, "it");
                AuthUser authUser = (AuthUser) this.$files;
                ArrayList albums = (ArrayList) this.$urlProvider;
                c3.B_2 navController = (c3.B_2) this.$searchState;
                E5.a action = (E5.a) this.$actions;
                Y.W_2 mutableState = this.$selection;
                // Kind 1 wraps AppInfoRoute under the fixed key -259927863 and passes it as the
                // third argument of ChipRowLayout.Content with flags 384.
                ChipRowLayout.Content(null, 0.0f, g0.f_2.b(-259927863, new AppInfoRoute(authUser, albums, navController, action, mutableState), composer), composer, 384);
                return q5.z_2.a;
            }
        }
    }
}
