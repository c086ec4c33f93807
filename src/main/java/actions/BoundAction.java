package actions;

/**
 * The merged click actions that hand a captured value on (missing from the tree; written from the
 * browse rows, LazyItemsContent, whose table-of-contents row builds kind 20, and the authors' rows,
 * AuthorListLambda, kind 6): the handler gets the row's entry or author; a contents row's handler
 * (kind 20, the reader's SelectionDismissHandler kind 2) gets the chapter's href.
 */
public final class BoundAction implements E5.a {
    public final Object handler;
    public final int kind;
    public final Object payload;

    public BoundAction(Object handler, int kind, Object payload) {
        this.handler = handler;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        ((E5.c_2) this.handler).b(this.kind == 20 ? ((app.reader3.FlatTocItem) this.payload).href : this.payload);
        return q5.z_2.a;
    }
}
