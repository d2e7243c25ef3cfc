package app.donation2

/** The app's list settings as a service (looked up through DependencyResolver). */
interface BillingClientCoroutine {
    fun settings(): ListSettings
}

/** How many items one page of a server list holds. */
class ListSettings(val pageSize: Int)
