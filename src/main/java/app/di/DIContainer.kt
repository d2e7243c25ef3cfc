package app.di

/** Service lookup by interface, under the name the upcoming-live view model uses. */
typealias DIContainer<T> = DependencyResolver<T>
