/*
 * Holds the locals of OidcAuthFlow.buildAuthIntent across its suspension points. On resume, q
 * stores the result, sets a flag bit on label and calls buildAuthIntent again with this object, so
 * the flow continues with the saved verifier, nonce and state.
 */
package app.reader2;

import com.galrovel.core.model.OidcProviderPublic;

import java.security.NoSuchAlgorithmException;

/** Suspend state of {@link OidcAuthFlow#buildAuthIntent}. */
public final class OidcProviderContinuation extends w5.c_2 {
    public OidcAuthFlow flow;
    public OidcProviderPublic provider;
    public String codeVerifier;
    public String nonce;
    public String state;
    public Object result;
    public int label;
    public final OidcAuthFlow owner;

    public OidcProviderContinuation(OidcAuthFlow owner, w5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws NoSuchAlgorithmException {
        this.result = result;
        // The top bit is ORed in, so the step number kept in the lower bits is left as it was.
        label |= 0x80000000;
        return owner.buildAuthIntent(null, this);
    }
}
