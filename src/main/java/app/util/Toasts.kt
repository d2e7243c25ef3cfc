package app.util

import app.api.BaseViewModel

/** Toasts shown by string resource. */
object Toasts {
    fun show(resId: Int) = BaseViewModel.showToastRes(resId)
}
