package di

import app.di.DependencyResolver

/** The service DRouter's service table names for [type], looked up on first use of [value]. */
class ServiceLazy<T>(type: Class<T>) : Lazy<T> by lazy({ DependencyResolver(type).get() })
