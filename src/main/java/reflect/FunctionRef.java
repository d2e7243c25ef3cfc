package reflect;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's bound function reference (FunctionReferenceImpl) under an invented name: the base of the compiled method references. */
public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
