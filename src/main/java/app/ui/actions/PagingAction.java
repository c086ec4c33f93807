package app.ui.actions;

import paging.PagingState;

/**
 * An action on a paged list (missing from the tree; written from its caller, ContentSlots, whose
 * error row builds it as kind 3 for its retry button): retries the list's failed load.
 */
public final class PagingAction implements E5.a {
    public final PagingState items;
    public final int kind;

    public PagingAction(PagingState items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.items.retry();
        return q5.z_2.a;
    }
}
