package app.balancehistory

import app.api.BaseViewModel

/** Shows [message] as a toast. */
fun BaseViewModel.showToastStr(message: String) = BaseViewModel.showToast(message)

/** Shows the string resource [resId] as a toast. */
fun BaseViewModel.showToastRes(resId: Int) = BaseViewModel.showToastRes(resId)
