package app.common

/** A long toast of [msg] (app.api.BaseViewModel.showToast). */
fun showToast(msg: String) = BaseViewModel.showToast(msg)
