package services

/** A store service looked up through DependencyResolver. */
interface StoreService
