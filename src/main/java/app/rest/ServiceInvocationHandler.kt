/*
 * Forwards each proxy call to the Retrofit-created implementation of the method's declaring
 * interface, and caches that implementation's handler once per interface.
 */
package app.rest

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/** Runs each call of SwitchTask's service proxy through [client]'s Retrofit, per declaring interface. */
class ServiceInvocationHandler(private val client: RestClient) : InvocationHandler {
    private val handlers = ConcurrentHashMap<Class<*>, InvocationHandler>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // Object methods such as toString and equals run on this handler itself, not through
        // Retrofit.
        if (method.declaringClass == Any::class.java) return method.invoke(this, *(args ?: emptyArray()))
        val handler = handlers.getOrPut(method.declaringClass) {
            Proxy.getInvocationHandler(client.retrofit.create(method.declaringClass))
        }
        return handler.invoke(proxy, method, args)
    }
}
