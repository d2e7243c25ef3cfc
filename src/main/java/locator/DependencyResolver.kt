package locator

typealias DependencyResolver<T> = app.di.DependencyResolver<T>
