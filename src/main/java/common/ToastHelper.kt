package common

import app.launch.ToastUtils

/** Toasts under the name the merged tasks use. */
object ToastHelper {
    @JvmStatic
    fun show(message: String?, isShort: Boolean) = ToastUtils.showToast(message, isShort)
}
