package kotlin.jvm.internal;

/**
 * R8-renamed kotlin.jvm.internal.FunctionReferenceImpl, base of the tree's merged bound function
 * references, which call it as (arity, flags, owner, receiver, name, signature).
 */
public class u2ce_2 extends FunctionReferenceImpl {
    public u2ce_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
