package app.di

/** Looks a registered service up by its type (the service table's `DependencyResolver`). */
object ServiceLocator {
    @JvmStatic
    fun <T> lookup(type: Class<T>, key: Any?): DependencyResolver<T> = DependencyResolver(type)
}
