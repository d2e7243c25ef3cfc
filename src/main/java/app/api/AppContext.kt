package app.api

import android.app.Application

/** The app context as the page loaders use it: the application, its strings and the loading state of a view model. */
object AppContext {
    fun getApplication(): Application = BaseViewModel.getApp()

    fun getString(resId: Int): String = BaseViewModel.getStringSafe(resId)

    /** The view model's loading indicator shows (not cancelable) until its load finishes. */
    fun onLoadStart(viewModel: BaseViewModel) = BaseViewModel.resetLoadingFlags(viewModel)
}
