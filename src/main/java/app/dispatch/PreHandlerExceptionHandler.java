package app.dispatch;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Forwards uncaught coroutine exceptions to the thread's uncaught exception pre-handler
 * on API levels 26 and 27.
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // this pointer indicates the pre-handler method has not been looked up yet
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context,
                                      Throwable exception) {
        // Only API levels 26 and 27 forward the exception. Every other level returns without doing
        // anything.
        if (Build.VERSION.SDK_INT < 26 || 28 <= Build.VERSION.SDK_INT) {
            return;
        }

        // look up the pre-handler getter once and cache the result (possibly null)
        final Object tempHandler = _preHandler;
        final Method preHandler;
        // Any value other than this is a stored lookup result, including null when the getter was
        // unusable. Once stored, the reflective lookup is not repeated.
        if (tempHandler != this) {
            preHandler = (Method) tempHandler;
        } else {
            Method method;
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The getter is invoked with a null receiver, so a non-public or non-static method
                // is treated as absent.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable e) {
                // Any lookup failure, including a missing method, is cached as null.
                method = null;
            }
            _preHandler = method;
            preHandler = method;
        }

        // The result is used only if it is an UncaughtExceptionHandler. Null or any other type
        // skips forwarding.
        final Object o = preHandler != null ? invokeGetter(preHandler) : null;
        final Thread.UncaughtExceptionHandler innerHandler = o instanceof Thread.UncaughtExceptionHandler
                ? (Thread.UncaughtExceptionHandler) o : null;

        if (null != innerHandler) {
            innerHandler.uncaughtException(Thread.currentThread(),
                    exception);
        }
    }

    /** Calls the static getter; a reflective failure is rethrown unchecked, as Kotlin's call would. */
    private static Object invokeGetter(Method getter) {
        try {
            return getter.invoke(null);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
