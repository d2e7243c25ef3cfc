package app.util

import app.api.BaseViewModel

/** Shows [throwable]'s message to the user. */
fun showError(throwable: Throwable) = BaseViewModel.showError(throwable)
