package app.api

/** Shows the string resource [msgResId] as a toast (BaseViewModel.showToastRes as a top-level function). */
fun showToastRes(msgResId: Int) = BaseViewModel.showToastRes(msgResId)
