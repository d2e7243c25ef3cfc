package app.streak.check;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8-merged bound function references, as the tree builds them: new CommitAction(arity, receiver,
 * ownerClass, name, signature, flags, kind). Each one calls its receiver's no-argument method
 * [name], whatever the kind; equality follows the receiver and the method, as for Kotlin's own
 * bound references.
 */
public class CommitAction extends FunctionReferenceImpl implements Function0 {
    private final Class<?> ownerClass;

    public CommitAction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke() {
        call(ownerClass, getBoundReceiver(), getName());
        return Unit.INSTANCE;
    }

    /** Calls [receiver]'s no-argument method [name], declared on [owner] or a superclass of it. */
    public static void call(Class<?> owner, Object receiver, String name) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                method.invoke(receiver);
                return;
            } catch (NoSuchMethodException e) {
                // declared further up
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no method " + name + "() on " + owner.getName());
    }

    /** Calls [receiver]'s one-argument method [name] with [value], declared on [owner] or a superclass of it. */
    public static void callWith(Class<?> owner, Object receiver, String name, Object value) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals(name) || method.getParameterCount() != 1) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(receiver, value);
                    return;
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
        throw new IllegalStateException("no method " + name + "(value) on " + owner.getName());
    }
}
