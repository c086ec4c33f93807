/*
 * Continuation for CatalogCoordinator.refresh: q stores the resumed value in result, sets the top
 * bit of resumeBits, then calls refresh again with itself.
 */
package player;

public final class ResumeContinuation2 extends w5.c_2 {
    public Object savedA;
    public Object savedB;
    public Object result;
    public int resumeBits;
    public final CatalogCoordinator owner;

    public ResumeContinuation2(CatalogCoordinator coordinator, w5.c_2 continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
