package dependencies

/** The DRouter service lookup (app.di.DependencyResolver) under the name these callers import. */
open class DependencyResolver<T>(type: Class<T>) : app.di.DependencyResolver<T>(type)
