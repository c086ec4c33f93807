/*
 * Holds the locals of OidcAuthFlow.handleAuthResponse across suspension; q records the resumed
 * result, sets the top bit of label and re-enters handleAuthResponse with this same object.
 */
package app.reader2;

/** Suspend state of {@link OidcAuthFlow#handleAuthResponse}. */
public final class OidcRepoContinuation extends w5.c_2 {
    public OidcAuthFlow flow;
    public Object result;
    public int label;
    public final OidcAuthFlow owner;

    public OidcRepoContinuation(OidcAuthFlow owner, w5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.handleAuthResponse(null, this);
    }
}
