package app.services

/** The billing tracker service, looked up through DependencyResolver. */
interface BillingTracker
