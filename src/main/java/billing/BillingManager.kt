package billing

/**
 * The billing service, looked up through DependencyResolver (the service table names
 * billingimpl.BillingManagerImpl).
 */
interface BillingManager {
    /** Whether the user owns the premium product. */
    fun isPremium(): Boolean

    companion object
}
