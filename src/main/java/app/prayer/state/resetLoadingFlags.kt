package app.prayer.state

import app.api.BaseViewModel

/** Shows the view model's loading dialog (BaseViewModel.resetLoadingFlags). */
fun BaseViewModel.resetLoadingFlags() = BaseViewModel.resetLoadingFlags(this)
