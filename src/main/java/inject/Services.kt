package inject

import app.di.DependencyResolver

/** Services found through DRouter's service table, looked up on first use. */
object Services {
    fun <T> inject(type: Class<T>): Lazy<T> = lazy { DependencyResolver(type).get() }
}
