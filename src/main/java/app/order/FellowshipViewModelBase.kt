package app.order

import analytics.LantaRenLauncher
import app.api.ApiService2
import app.base.BaseTask
import app.di.DependencyResolver
import app.dialog2.LoadingDialogViewState
import lantaren.LantaRenLaunchApi

/**
 * The fellowship live page's view-model level below the booking one: the page's request runner,
 * the room launcher its rows open rooms with, and the loading dialog shown while a booking runs.
 */
abstract class FellowshipViewModelBase : BaseTask() {
    val apiService: ApiService2 get() = scope

    val roomLauncher: LantaRenLaunchApi = DependencyResolver(LantaRenLauncher::class.java).resolve()

    fun showProgress() = LoadingDialogViewState.show(loadingDialogState)

    fun hideLoading() = loadingDialogState.hide()

    /** Ends a booking flow: the loading dialog closes whatever the outcome. */
    fun finish() = hideLoading()

    /** Reloads the page's list from its first page. */
    abstract fun refresh()
}
