package app.order;

import app.streak.check.CommitAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8-merged bound function references of the live list and line-up rows: new ActionDispatcher(arity,
 * receiver, ownerClass, name, signature, flags, kind). invoke calls the receiver's method [name]
 * with the arguments given (none, or one); equality follows the receiver and the method.
 */
public class ActionDispatcher extends FunctionReferenceImpl implements Function0, Function1 {
    private final Class<?> ownerClass;

    public ActionDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke() {
        CommitAction.call(ownerClass, getBoundReceiver(), getName());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        CommitAction.callWith(ownerClass, getBoundReceiver(), getName(), p1);
        return Unit.INSTANCE;
    }
}
