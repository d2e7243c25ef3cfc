package service

/** The DRouter service lookup under the name the reading-time report uses. */
typealias ServiceResolver<T> = app.di.DependencyResolver<T>
