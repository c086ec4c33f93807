/*
 * Kotlin's FunctionReferenceImpl under the name the reader's function references extend
 * (app.reader.ActionReference): R8 gave its constructor as (arity, flags, owner, receiver, name,
 * signature), and exposed its receiver as j. It hands them on to the real constructor.
 */
package F5;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i extends FunctionReferenceImpl {
    /** The bound receiver (CallableReference.receiver). */
    public final Object j;

    protected i(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.j = receiver;
    }
}
