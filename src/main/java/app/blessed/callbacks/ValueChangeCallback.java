package app.blessed.callbacks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
        for (Class<?> type = ownerClass; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals(getName()) || method.getParameterCount() != 1) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(getBoundReceiver(), value);
                    return Unit.INSTANCE;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + getName() + "(value) on " + ownerClass.getName());
    }
}
