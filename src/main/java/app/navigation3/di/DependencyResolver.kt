package app.navigation3.di

/** The app's service lookup (app.di.DependencyResolver) under the name the settings page uses. */
open class DependencyResolver<T>(type: Class<T>) : app.di.DependencyResolver<T>(type)
