package di

/** The app's service lookup (DRouter's service table) under the name the main page uses. */
typealias ServiceProvider<T> = app.service.ServiceProvider<T>
