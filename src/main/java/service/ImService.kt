package service

/** The IM module's service, looked up through DependencyResolver. */
interface ImService
