package inject

/** The same service lookup as [app.di.DependencyResolver]. */
class DependencyResolver<T>(type: Class<T>) : app.di.DependencyResolver<T>(type)
