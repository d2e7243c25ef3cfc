package app.donation2;

import app.streak.check.CommitAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged bound function references under another name: new ActionDispatcher(arity, receiver,
 * ownerClass, name, signature, flags, kind) calls the receiver's method [name].
 * new ActionDispatcher(20) is the hidden language dialog's selection callback, which does nothing.
 */
public class ActionDispatcher extends CommitAction implements Function1 {
    public ActionDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    public ActionDispatcher(int kind) {
        super(1, null, ActionDispatcher.class, "", "", 0, kind);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
