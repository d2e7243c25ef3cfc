package ui

import app.api.BaseViewModel

/** The line-up view model's text helpers: a string resource, and a toast. */
object UiUtils {
    @JvmStatic
    fun getString(resId: Int): String = BaseViewModel.getStringSafe(resId)

    @JvmStatic
    fun showToast(message: String) = BaseViewModel.showToast(message)
}
