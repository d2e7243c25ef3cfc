package app.di

import com.didi.drouter.api.DRouter

/**
 * Service lookup by interface: the implementation that DRouter's service table names for [type],
 * built anew on each call, or null when the table has none.
 */
open class DependencyResolver<T>(private val type: Class<T>) {
    fun resolve(): T = DRouter.build(type).getService()

    fun get(): T = resolve()

    /** The service built with the implementation's constructor arguments. */
    fun get(vararg parameters: Any?): T = DRouter.build(type).getService(*parameters)

    companion object {
        inline fun <reified T> of() = DependencyResolver(T::class.java)
    }
}
