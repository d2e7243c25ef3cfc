package app.di

/** The DRouter service lookup (DependencyResolver) under the name these callers use. */
open class LazyInstance<T>(type: Class<T>) : DependencyResolver<T>(type)
