package app.balancehistory

import app.api.BaseViewModel

/** Shows [message] as a toast. */
fun BaseViewModel.showToastStr(message: String) = BaseViewModel.showToast(message)
