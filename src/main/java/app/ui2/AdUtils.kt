package app.ui2

/** The DRouter service lookup (app.di.DependencyResolver), under the name the verse pages import. */
typealias AdUtils<T> = app.di.DependencyResolver<T>
