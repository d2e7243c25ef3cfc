package app.model

/** The app's service lookup ([app.di.DependencyResolver]) under the name the verse player uses. */
open class DependencyResolver<T>(type: Class<T>) : app.di.DependencyResolver<T>(type)
