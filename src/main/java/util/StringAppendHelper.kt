package util

import app.di.DependencyResolver

/** Service lookups: the implementation the service table names for [type] (the second argument is unused). */
object StringAppendHelper {
    @JvmStatic
    fun <T> of(type: Class<T>, unused: Any?): DependencyResolver<T> = DependencyResolver(type)
}
