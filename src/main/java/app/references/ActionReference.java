package app.references;

import app.dispatch3.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * A bound reference to one of the prayer demand page's handlers without argument, under the name
 * the page's view model builds it; it runs the page's case {@code id} of {@link ActionDispatcher}
 * (27: the dialog closes, 28: the dialog closes and the need is sent, any other: the page's button).
 * Java, so that it passes where a {@code () -> Unit} is asked for.
 */
public final class ActionReference extends FunctionReference implements Function0 {
    private final int id;

    public ActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        return new ActionDispatcher(id, getBoundReceiver()).invoke();
    }
}
