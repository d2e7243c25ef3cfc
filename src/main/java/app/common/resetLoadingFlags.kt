package app.common

/** Shows the view model's loading dialog, not cancelable (app.api.BaseViewModel.resetLoadingFlags). */
fun BaseViewModel.resetLoadingFlags() = BaseViewModel.resetLoadingFlags(this)
