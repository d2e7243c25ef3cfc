package app.util

import app.launch.ToastUtils

/** Tells the user of a failed request: the server's message as a toast. */
object UserManager {
    @JvmStatic
    fun showError(message: String?) = ToastUtils.showToast(message, true)
}
