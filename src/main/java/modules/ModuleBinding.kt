package modules

/**
 * The push-messaging module, looked up as a service through DependencyResolver; the service table
 * names app.messaging.PlaceholderImpl for it.
 */
interface ModuleBinding
