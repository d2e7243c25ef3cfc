package app.reader

import app.api.BaseViewModel

/** Shows the view model's loading dialog, not cancelable (BaseViewModel.resetLoadingFlags). */
fun BaseViewModel.resetLoadingFlags() {
    BaseViewModel.resetLoadingFlags(this)
}
