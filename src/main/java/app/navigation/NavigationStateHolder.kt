package app.navigation

/** A page's navigation state whose pending jobs can be cancelled. */
interface NavigationStateHolder {
    fun cancelJobs()
}
