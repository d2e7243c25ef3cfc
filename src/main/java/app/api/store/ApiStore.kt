package app.api.store

/**
 * The API store service the download view models look up through DependencyResolver. No
 * implementation is registered, so the lookup gives null and nothing calls into it.
 */
interface ApiStore
