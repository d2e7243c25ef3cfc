package util

/** Toasts the resource string, under the name the view models import. */
fun showToastRes(msgResId: Int) = app.api.BaseViewModel.showToastRes(msgResId)
