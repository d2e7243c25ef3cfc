package locator

import app.di.DependencyResolver

/** The DRouter service lookup (app.di.DependencyResolver) under the name these callers import. */
open class ServiceLocator<T>(type: Class<T>) : app.di.DependencyResolver<T>(type)
