package app.coroutine

import app.di.DependencyResolver

/** Service lookups, made on first use: the implementation the service table names for the type. */
object StringAppendHelper {
    @JvmStatic
    fun <T> inject(type: Class<T>): Lazy<T> = lazy { DependencyResolver(type).resolve() }
}
