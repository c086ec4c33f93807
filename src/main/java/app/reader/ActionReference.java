/*
 * Runs one no-argument action chosen by caseId: a() switches on the id fixed at construction and
 * casts j to the object that branch acts on. Most branches call one method on a view model,
 * rewrite a state value, or hand a new coroutine object to Q5.C_2.u, then return q5.z_2.a. Case 6
 * returns a session wrapper or null, and case 8 returns the result of x(). The two one-argument
 * constructors fix ids 25 and 26, which build a bookmark label from playback or reading progress
 * before saving. Case 22 makes three ordered passes over sets held by p0.e_2, and each pass feeds
 * the next.
 */
package app.reader;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.galrovel.R;
import com.galrovel.core.model.BookDetail;

import java.util.LinkedHashMap;
import java.util.List;

import player.BookmarkViewModel;
import player.ResolvedChapter;
import player.SaveBookmarkAction;
import player.UiState;
import app.reader3.ReaderViewModel;
import app.reader3.AddBookmarkCoroutine;
import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.SelectionState;
import app.ixdera.detail.SelectionTask;
import app.book.sync.BookDetailViewModel;
import app.book.sync.CollectionsState;
import app.book.sync.FetchRelatedBooks;
import app.book.sync.WaitAndRefresh;
import app.dashboard.StatsViewModel;
import pdf.PdfError;
import app.nav.BottomTabs;
import app.filter.FilterViewModel;
import app.pager.Pager;
import app.reader2.AuthViewModel;
import app.settings.SettingsViewModel;
import app.ui.home.HomeLoadCoroutine;

/**
 * Each instance holds one id, and a() is its only behaviour; the general constructor can take any
 * id, and the other two fix 25 and 26.
 */
public final class ActionReference extends F5.i implements E5.a {
    /**
     * Set once per instance and read on every call to a(); ids 0 to 26 have their own branches,
     * and every other value falls to the default branch.
     */
    public final int caseId;

    /**
     * Hands arity and flags to the superclass reordered as (arity, flags, owner, receiver, name,
     * signature); id alone picks the branch a() runs.
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = id;
    }

    /**
     * Fixes arity and flags at 0, names addBookmark with signature addBookmark()V on
     * BookmarkViewModel, and selects case 25, which labels a bookmark from playback time and
     * chapter.
     */
    public ActionReference(BookmarkViewModel viewModel) {
        super(0, 0, BookmarkViewModel.class, viewModel, "addBookmark", "addBookmark()V");
        this.caseId = 25;
    }

    /**
     * Same shape as the BookmarkViewModel constructor, but selects case 26, which labels the
     * bookmark from chapter title and percentage.
     */
    public ActionReference(ReaderViewModel viewModel) {
        super(0, 0, ReaderViewModel.class, viewModel, "addBookmark", "addBookmark()V");
        this.caseId = 26;
    }

    /**
     * Nothing is cached between calls, so each call repeats its branch's side effect; for example,
     * cases 4, 15, 17, 25 and 26 build and hand off a fresh coroutine object every time.
     */
    @Override
    public final Object a() {
        // Any id without its own case, including a negative one, runs the default branch and casts
        // j to the comic reader's view model.
        int id = this.caseId;
        switch (id) {
            // Cases 0 and 1 differ only in the value passed to navigate: 1 here, -1 in case 1.
            case 0:
                ((PageNavigator) this.j).navigate(1);
                return q5.z_2.a;
            case 1:
                ((PageNavigator) this.j).navigate(-1);
                return q5.z_2.a;
            // Both cache steps come before the message, so the message is still posted when either
            // state value is null and its cache step is skipped.
            case 2:
                SettingsViewModel homeViewModel = (SettingsViewModel) this.j;

                // Clear the first image cache, if present
                N3.j_2 listState = (N3.j_2) homeViewModel.holder.d.getValue();
                if (listState != null) {
                    N3.g_2 listCache = listState.b;
                    // g(), the s call on every entry and the reset of v all run under the
                    // listCache lock, so other code synchronized on listCache never sees the cache
                    // half cleared.
                    synchronized (listCache) {
                        listCache.g();
                        // The values are first copied into an array, so s may change n while the
                        // loop runs without disturbing the iteration.
                        for (N3.c_2 item : (N3.c_2[]) listCache.n.values().toArray(new N3.c_2[0])) {
                            listCache.s(item);
                        }
                        listCache.v = false;
                    }
                }

                // Clear the second image cache, if present
                T3.c_2 detailState = (T3.c_2) homeViewModel.holder.c.getValue();
                if (detailState != null) {
                    // p() runs outside the lock; only the reset of j and the clear of k are
                    // synchronized on detailCache.
                    detailState.a.p();
                    E.x_2 detailCache = detailState.b;
                    synchronized (detailCache) {
                        detailCache.j = 0;
                        ((LinkedHashMap) detailCache.k).clear();
                    }
                }

                // Send "image cache cleared" message
                T5.s0_2 msgFlow = (T5.s0_2) homeViewModel.messages;
                // The event pairs the string resource with the value r5.k_2.J returns for an empty
                // argument array.
                PdfError.Resource msgEvent = new PdfError.Resource(R.string.settings_msg_image_cache_cleared, r5.k_2.J(new Object[0]));
                // A null msgFlow makes getClass() throw NullPointerException before m is reached;
                // the same idiom guards the receivers in cases 3, 4, 9, 15, 18 and 19.
                msgFlow.getClass();
                msgFlow.m(null, msgEvent);

                return q5.z_2.a;
            case 3:
                SettingsViewModel homeViewModel2 = (SettingsViewModel) this.j;
                homeViewModel2.getClass();
                // Passes the shared BottomTabs.defaultTabs value to setTabs.
                homeViewModel2.setTabs(BottomTabs.defaultTabs);
                return q5.z_2.a;
            case 4:
                SettingsViewModel homeViewModel3 = (SettingsViewModel) this.j;
                homeViewModel3.getClass();
                // HomeLoadCoroutine gets the view model and a null second argument, and goes to
                // Q5.C_2.u with androidx.lifecycle.P.k of the same view model and the value 3.
                Q5.C_2.u(androidx.lifecycle.P.k(homeViewModel3), null, null, new HomeLoadCoroutine(homeViewModel3, null), 3);
                return q5.z_2.a;
            case 5:
                ((StatsViewModel) this.j).refresh();
                return q5.z_2.a;
            case 6:
                // Unlike the other branches this one returns a real value: a compat wrapper around
                // the view's session, or null.
                View view = (View) this.j;
                // N0.g_2.a runs only on API 30 or higher; on API 29 the session is still looked
                // up, and below 29 the branch returns null without touching the view.
                if (Build.VERSION.SDK_INT >= 30) {
                    N0.g_2.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = N0.f_2.a(view);
                    // A null session from N0.f_2.a yields null rather than a wrapper.
                    return session != null ? androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view) : null;
                }
                return null;
            case 7:
                K0.y_2 composeView = (K0.y_2) this.j;
                // clearFocus runs only if the view is focused or holds a focused descendant, so a
                // view without focus is left alone.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return q5.z_2.a;
            case 8:
                // Returns whatever x() yields instead of q5.z_2.a.
                return ((K0.y_2) this.j).x();
            case 9:
                AuthViewModel screenViewModel = (AuthViewModel) this.j;
                screenViewModel.getClass();
                screenViewModel.signOut();
                return q5.z_2.a;
            // Cases 10 and 11 make the same e() call on the same receiver type.
            case 10:
                ((e.A_2) this.j).e();
                return q5.z_2.a;
            case 11:
                ((e.A_2) this.j).e();
                return q5.z_2.a;
            case 12:
                // Case 12 passes true to pager.state.k; cases 13 and 14 both pass false.
                Pager pager = (Pager) this.j;
                pager.state.k(true);
                return q5.z_2.a;
            case 13:
                Pager pager2 = (Pager) this.j;
                pager2.state.k(false);
                return q5.z_2.a;
            case 14:
                Pager pager3 = (Pager) this.j;
                pager3.state.k(false);
                return q5.z_2.a;
            case 15:
                BookDetailViewModel bookDetailViewModel = (BookDetailViewModel) this.j;
                bookDetailViewModel.getClass();
                // Case 15 hands WaitAndRefresh to Q5.C_2.u, while case 16 calls refresh() directly
                // on the same view model type.
                Q5.C_2.u(androidx.lifecycle.P.k(bookDetailViewModel), null, null, new WaitAndRefresh(bookDetailViewModel, null), 3);
                return q5.z_2.a;
            case 16:
                ((BookDetailViewModel) this.j).refresh();
                return q5.z_2.a;
            case 17:
                BookDetailViewModel bookDetailViewModel2 = (BookDetailViewModel) this.j;

                // Inlined: MutableStateFlow.update {...}
                T5.s0_2 uiStateFlow = (T5.s0_2) bookDetailViewModel2.mutableEditState;
                // Whenever i returns false, the loop rereads the current value and rebuilds
                // nextState, so the copy is always derived from the value it replaces.
                while (true) {
                    Object currentState = uiStateFlow.getValue();
                    // nextState is built from currentState through CollectionsState.copy with true
                    // as the first field value.
                    Object nextState = CollectionsState.copy((CollectionsState) currentState, true, null, null, 6);

                    if (uiStateFlow.i(currentState, nextState)) {
                        break;
                    }
                }

                // FetchRelatedBooks is started only after the loop exits, that is, after i has
                // accepted the new state.
                Q5.C_2.u(androidx.lifecycle.P.k(bookDetailViewModel2), null, null, new FetchRelatedBooks(bookDetailViewModel2, null), 3);
                return q5.z_2.a;
            case 18:
                CollectionSource collectionSource = (CollectionSource) this.j;
                collectionSource.getClass();
                // Cases 18 and 19 differ only in the last SelectionTask argument, 0 or 1; both
                // pass true to runOnce.
                collectionSource.runOnce(new SelectionTask(collectionSource, null, 0), true);
                return q5.z_2.a;
            case 19:
                CollectionSource collectionSource2 = (CollectionSource) this.j;
                collectionSource2.getClass();
                collectionSource2.runOnce(new SelectionTask(collectionSource2, null, 1), true);
                return q5.z_2.a;
            case 20:
                ((CollectionSource) this.j).resetLibraryState();
                return q5.z_2.a;
            case 21:
                CollectionSource collectionSource3 = (CollectionSource) this.j;
                T5.s0_2 libraryStateFlow = (T5.s0_2) collectionSource3.libraryState;
                // Same retry shape as case 17, but the replacement ignores the fields of the
                // current state, which is read only as the expected value passed to i.
                while (true) {
                    Object currentLibraryState = libraryStateFlow.getValue();
                    SelectionState currentSelection = (SelectionState) currentLibraryState;

                    r5.v_2 emptyList = r5.v_2.i;
                    // getClass() here only makes a null current state throw NullPointerException
                    // before a new state is built.
                    currentSelection.getClass();

                    // Both flags are set to true, and both list fields get r5.v_2.i.
                    SelectionState newSelection = new SelectionState(true, true, emptyList, emptyList);
                    if (libraryStateFlow.i(currentLibraryState, newSelection)) {
                        break;
                    }
                }

                return q5.z_2.a;
            // The passes run in a fixed order. The first collects p0.r_2 nodes reachable from each
            // attached entry of e into c. The second uses c to pick the state each entry of d gets
            // through E, and records overlaps in f. The third calls M0 on each attached node in c.
            // Moving a pass earlier would leave c or f incomplete when it is read.
            case 22: {
                p0.e_2 manager = (p0.e_2) this.j;
                // Each set is walked group by group; a control byte below 0x80 marks an occupied slot
                t.C_2 propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a_2;
                // The final word of the metadata array is never scanned as a group; an array of
                // length 1 gives -1, and the whole scan is skipped.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                t.C_2 targetNodes = manager.c;
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // The constant has the top bit of each of its eight bytes set. The masked
                        // value keeps a byte's top bit only when that byte has its top bit set and
                        // its lowest bit clear. The group is skipped only when this holds for all
                        // eight bytes, which means no slot in it is occupied.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last: with
                            // group 2 and lastGroup 2, ~0 is -1, -1 >>> 31 is 1, and 8 - 1 is 7.
                            int slotCount = 8 - ((~(group - propertiesLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Tests the low byte only; the shift by 8 after each slot brings
                                // the next slot's byte down.
                                if ((255 & slots) < 128) {
                                    // The element index is group times eight plus slot, so group
                                    // 2, slot 3 reads element 19.
                                    p0.l_2 propertiesNode = (p0.l_2) propertiesElements[(group << 3) + slot];
                                    k0.p_2 node = ((k0.p_2) propertiesNode).i_2;
                                    // Only attached nodes are walked; root below is this same
                                    // node, so its u check passes here.
                                    if (node.u) {
                                        a0.d_2 stack = null;
                                        // A p0.r_2 node is added to c, and a J0.n_2 node with bit
                                        // 1024 in k is expanded through its w_3 chain; for any
                                        // other node the next one comes from J0.f_2.f(stack).
                                        while (node != null) {
                                            if ((Object) node instanceof p0.r_2) {
                                                targetNodes.a((p0.r_2) (Object) node);
                                            } else if ((node.k & 1024) != 0 && ((Object) node instanceof J0.n_2)) {
                                                int matches = 0;
                                                // Counts delegates along the n chain with bit 1024
                                                // in k. The first match replaces node. At the second
                                                // match, node and that delegate are pushed onto
                                                // stack and node becomes null, and each later match
                                                // is pushed as well.
                                                for (k0.p_2 delegate = ((J0.n_2) (Object) node).w_3; delegate != null; delegate = delegate.n) {
                                                    if ((delegate.k & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new a0.d_2(new k0.p_2[16], 0);
                                                            }
                                                            if (node != null) {
                                                                stack.c(node);
                                                                node = null;
                                                            }
                                                            stack.c(delegate);
                                                        }
                                                    }
                                                }
                                                // Exactly one match continues the loop with that
                                                // delegate, without consulting the stack; zero or
                                                // several matches fall through to J0.f_2.f.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = J0.f_2.f(stack);
                                        }
                                        k0.p_2 root = ((k0.p_2) propertiesNode).i_2;
                                        if (!root.u) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // The child walk starts from root.n when present;
                                        // otherwise J0.f_2.b is called with root to fill branches.
                                        a0.d_2 branches = new a0.d_2(new k0.p_2[16], 0);
                                        k0.p_2 child = root.n;
                                        if (child == null) {
                                            J0.f_2.b(branches, root);
                                        } else {
                                            branches.c(child);
                                        }
                                        // Each round takes the entry at index k - 1 through o; an
                                        // entry whose l_3 lacks bit 1024 is passed to J0.f_2.b
                                        // instead of being walked.
                                        while (branches.m()) {
                                            k0.p_2 branch = (k0.p_2) branches.o(branches.k - 1);
                                            if ((branch.l_3 & 1024) == 0) {
                                                J0.f_2.b(branches, branch);
                                            } else {
                                                // Follows the n chain to the first node with bit
                                                // 1024 in k, which gets the same delegate walk as
                                                // above. That walk ends with branch null, so no node
                                                // after it in the chain is visited from here.
                                                while (branch != null) {
                                                    if ((branch.k & 1024) != 0) {
                                                        a0.d_2 branchStack = null;
                                                        while (branch != null) {
                                                            if ((Object) branch instanceof p0.r_2) {
                                                                targetNodes.a((p0.r_2) (Object) branch);
                                                            } else if ((branch.k & 1024) != 0 && ((Object) branch instanceof J0.n_2)) {
                                                                int matches = 0;
                                                                for (k0.p_2 delegate = ((J0.n_2) (Object) branch).w_3; delegate != null; delegate = delegate.n) {
                                                                    if ((delegate.k & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new a0.d_2(new k0.p_2[16], 0);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.c(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.c(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = J0.f_2.f(branchStack);
                                                        }
                                                    } else {
                                                        branch = branch.n;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The shift must happen for empty slots too, or the next iteration
                                // would test the same byte again.
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also ends the scan after the last group when the mask test skipped it.
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // b() runs on e only after every entry has been walked; the end of the branch
                // requires g() on e to return true.
                propertiesNodes.b();
                t.C_2 eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a_2;
                int eventLastGroup = eventMetadata.length - 2;
                t.C_2 invalidatedTargets = manager.f;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - eventLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    p0.c_2 eventNode = (p0.c_2) eventElements[(group << 3) + slot];
                                    k0.p_2 node = ((k0.p_2) eventNode).i_2;
                                    boolean attached = node.u;
                                    p0.q_2 focusState = p0.q_2.Inactive;
                                    // An entry whose node is detached gets Inactive at once, with
                                    // no walk.
                                    if (!attached) {
                                        eventNode.E(focusState);
                                    } else {
                                        // Both the delegate walk and the child walk below update
                                        // lastTarget, multipleTargets and noneInvalidated, so
                                        // together they describe every p0.r_2 reached from this
                                        // entry.
                                        p0.r_2 lastTarget = null;
                                        a0.d_2 stack = null;
                                        int multipleTargets = 0;
                                        boolean noneInvalidated = true;
                                        while (node != null) {
                                            if ((Object) node instanceof p0.r_2) {
                                                p0.r_2 target = (p0.r_2) (Object) node;
                                                // multipleTargets turns to 1 at the second target
                                                // found, whichever walk finds it.
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target that the first pass already put into c is
                                                // recorded in f, and the E call for this entry is
                                                // then skipped.
                                                if (targetNodes.c(target)) {
                                                    invalidatedTargets.a(target);
                                                    noneInvalidated = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.k & 1024) != 0 && ((Object) node instanceof J0.n_2)) {
                                                int matches = 0;
                                                for (k0.p_2 delegate = ((J0.n_2) (Object) node).w_3; delegate != null; delegate = delegate.n) {
                                                    if ((delegate.k & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new a0.d_2(new k0.p_2[16], 0);
                                                            }
                                                            if (node != null) {
                                                                stack.c(node);
                                                                node = null;
                                                            }
                                                            stack.c(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = J0.f_2.f(stack);
                                        }
                                        k0.p_2 root = ((k0.p_2) eventNode).i_2;
                                        if (!root.u) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        a0.d_2 branches = new a0.d_2(new k0.p_2[16], 0);
                                        k0.p_2 child = root.n;
                                        if (child == null) {
                                            J0.f_2.b(branches, root);
                                        } else {
                                            branches.c(child);
                                        }
                                        while (branches.m()) {
                                            k0.p_2 branch = (k0.p_2) branches.o(branches.k - 1);
                                            if ((branch.l_3 & 1024) == 0) {
                                                J0.f_2.b(branches, branch);
                                            } else {
                                                while (branch != null) {
                                                    if ((branch.k & 1024) != 0) {
                                                        a0.d_2 branchStack = null;
                                                        while (branch != null) {
                                                            if ((Object) branch instanceof p0.r_2) {
                                                                p0.r_2 target = (p0.r_2) (Object) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    invalidatedTargets.a(target);
                                                                    noneInvalidated = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.k & 1024) != 0 && ((Object) branch instanceof J0.n_2)) {
                                                                int matches = 0;
                                                                for (k0.p_2 delegate = ((J0.n_2) (Object) branch).w_3; delegate != null; delegate = delegate.n) {
                                                                    if ((delegate.k & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new a0.d_2(new k0.p_2[16], 0);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.c(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.c(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = J0.f_2.f(branchStack);
                                                        }
                                                    } else {
                                                        branch = branch.n;
                                                    }
                                                }
                                            }
                                        }
                                        // Several targets use p0.d_2.o on the entry, exactly one
                                        // uses that target's J0(), and none keeps Inactive. For
                                        // example, an entry reaching two targets, neither in c,
                                        // gets the value of p0.d_2.o for that entry.
                                        if (noneInvalidated) {
                                            if (multipleTargets != 0) {
                                                focusState = p0.d_2.o(eventNode);
                                            } else if (lastTarget != null) {
                                                focusState = lastTarget.J0();
                                            }
                                            eventNode.E(focusState);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // b() runs on d as it did on e; f now holds every target for which the second pass
                // skipped an E call.
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a_2;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - targetLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    p0.r_2 target = (p0.r_2) targetElements[(group << 3) + slot];
                                    // Only targets whose u is true are refreshed; the rest are
                                    // left until targetNodes.b() below.
                                    if (target.u) {
                                        // J0() is read before M0(), so the comparison below shows
                                        // whether M0 changed it.
                                        p0.q_2 previousState = target.J0();
                                        target.M0();
                                        // p0.d_2.A runs when J0 changed, and also when the second
                                        // pass put the target into f even though J0 did not
                                        // change.
                                        if (previousState != target.J0() || invalidatedTargets.c(target)) {
                                            p0.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // c and f both go through b() before manager.b.a() runs.
                targetNodes.b();
                invalidatedTargets.b();
                manager.b.a();
                // Each check calls C6.a.Q with a message naming the set; if Q returns, throw null
                // raises NullPointerException, so a false g() never lets the branch return
                // normally.
                if (!propertiesNodes.g()) {
                    C6.a.Q("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    C6.a.Q("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    C6.a.Q("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return q5.z_2.a;
            }
            case 23:
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) this.j;
                // c.a() runs only when J0() of f equals Inactive; any other value leaves the node
                // untouched.
                if (focusNode.f.J0() == p0.q_2.Inactive) {
                    focusNode.c.a();
                }
                return q5.z_2.a;
            case 24:
                ((FilterViewModel) this.j).reload();
                return q5.z_2.a;
            case 25: {
                BookmarkViewModel receiverViewModel = (BookmarkViewModel) this.j;
                // The state value is read once, so the book, chapters and position below all come
                // from the same snapshot.
                UiState state = (UiState) ((T5.s0_2) receiverViewModel.playbackState.state).getValue();
                BookDetail detail = state.getCurrentBook();
                // With no current book nothing is saved, and the branch just returns q5.z_2.a.
                if (detail != null) {
                    List chapters = state.getChapters();
                    F5.k_2.f(chapters, "chapters");
                    double currentPos = state.getPositionSec();
                    // The 0.001 margin lets a chapter count as current when playback is up to a
                    // thousandth of a second before its startSec.
                    double threshold = 0.001 + currentPos;
                    int result = -1;
                    int i = 0;
                    // Finds the last chapter whose startSec is at most threshold, stopping at the
                    // first one that starts later, so it relies on start order. With starts 0, 120
                    // and 300 and position 150, threshold is 150.001, indices 0 and 1 pass, 300
                    // stops the loop, and result is 1. An empty list leaves result at -1.
                    for (int size = chapters.size(); i < size && ((ResolvedChapter) chapters.get(i)).startSec <= threshold; size = size) {
                        result = i;
                        i++;
                    }
                    // result may be -1; the null test on chapter below covers a null from
                    // r5.l_2.S.
                    ResolvedChapter chapter = (ResolvedChapter) r5.l_2.S(result, chapters);

                    String position;
                    String chapterTitle = chapter != null ? chapter.title : null;
                    // With no chapter or no title, the label is the formatted time alone. A title
                    // that N5.j_2.I0 turns into an empty string also gives the time alone.
                    // Otherwise the label is the time, a middle dot and the title, such as time ·
                    // Intro for a title that stays Intro.
                    if (chapterTitle == null) {
                        position = r5.y_2.u(currentPos);
                    } else {
                        String stripped = N5.j_2.I0(chapterTitle).toString();
                        String stripped2 = stripped;
                        if (stripped != null && stripped2.length() <= 0) {
                            stripped2 = null;
                        }
                        if (stripped2 == null) {
                            position = r5.y_2.u(currentPos);
                        } else {
                            position = r5.y_2.u(currentPos) + " · " + stripped2;
                        }
                    }

                    BookmarkViewModel viewModel = receiverViewModel;
                    // Passes the book id, the whole state snapshot and the label to
                    // SaveBookmarkAction.
                    Q5.C_2.u(androidx.lifecycle.P.k(receiverViewModel), null, null, new SaveBookmarkAction(viewModel, detail.id, state, position, null), 3);
                }
                return q5.z_2.a;
            }
            case 26:
                ReaderViewModel readerViewModel = (ReaderViewModel) this.j;
                String savedPosition = readerViewModel.lastPosition;
                // With no saved lastPosition the branch does nothing, so a label is built only
                // when there is a position to store.
                if (savedPosition != null) {
                    app.reader3.UiState state = (app.reader3.UiState) readerViewModel.uiState.getValue();
                    String chapterTitle = state.chapterTitle;
                    int percentage = state.percentage;
                    String position;
                    if (chapterTitle == null) {
                        // Without a title the label is the percentage alone, so 42 gives 42%; with
                        // a title that stays non-empty after N5.j_2.I0 it becomes, for example,
                        // Part 2 · 42%.
                        position = percentage + "%";
                    } else {
                        String stripped = N5.j_2.I0(chapterTitle).toString();
                        if (stripped == null || stripped.length() <= 0) {
                            stripped = null;
                        }
                        position = stripped == null ? percentage + "%" : stripped + " · " + percentage + "%";
                    }

                    ReaderViewModel viewModel = readerViewModel;
                    // savedPosition is passed exactly as read at the top of the branch, together
                    // with the new label.
                    Q5.C_2.u(androidx.lifecycle.P.k(readerViewModel), null, null, new AddBookmarkCoroutine(viewModel, savedPosition, position, null), 3);
                }
                return q5.z_2.a;
            default:
                ((app.pages.ReaderViewModel) this.j).load();
                return q5.z_2.a;
        }
    }
}
