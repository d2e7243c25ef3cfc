package app.di

import com.didi.drouter.api.DRouter

/**
 * Service lookup by interface: the implementation that DRouter's service table names for [type],
 * built anew on each call, or null when the table has none.
 */
open class DependencyResolver<T>(private val type: Class<T>) {
    fun resolve(): T = DRouter.build(type).getService()

    fun get(): T = resolve()
}
