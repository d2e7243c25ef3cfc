package app.blessed.callbacks;

import app.streak.check.CommitAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8-merged bound function references of one argument: new ValueChangeCallback(arity, receiver,
 * ownerClass, name, signature, flags, kind) calls the receiver's one-argument method [name] with
 * the value given; equality follows the receiver and the method.
 */
public class ValueChangeCallback extends FunctionReferenceImpl implements Function1 {
    private final Class<?> ownerClass;

    public ValueChangeCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object value) {
        CommitAction.callWith(ownerClass, getBoundReceiver(), getName(), value);
        return Unit.INSTANCE;
    }
}
