package app.bible

/**
 * The service BillingRetentionDialogActivity looks up through DependencyResolver when it is built;
 * the service table names no implementation, so the lookup gives null.
 */
interface BibleViewModel
