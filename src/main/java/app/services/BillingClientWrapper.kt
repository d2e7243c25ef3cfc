package app.services

/**
 * The billing client service the Me page looks up. Nothing is registered for it (the page reads
 * the subscription state through app.locator.ServiceLocator), so the lookup gives null.
 */
interface BillingClientWrapper
