package app.services

/** The app's service lookup (DRouter's service table), under the name the startup flow uses. */
typealias ServiceLookup<T> = app.service.ServiceProvider<T>
