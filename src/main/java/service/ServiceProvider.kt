package service

/** The DRouter service lookup (app.service.ServiceProvider) under the name these callers import. */
open class ServiceProvider<T>(type: Class<T>) : app.service.ServiceProvider<T>(type)
