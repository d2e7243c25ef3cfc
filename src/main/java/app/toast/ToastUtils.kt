package app.toast

import app.launch.ToastUtils as AppToasts

/** The app's toasts (app.launch.ToastUtils) under the names the profile and settings pages use. */
object ToastUtils {
    /** Shows the text of [resId], short. */
    fun showToast(resId: Int) = AppToasts.showToastFromResource(resId)

    fun show(resId: Int) = AppToasts.showToastFromResource(resId)

    fun show(message: String) = AppToasts.showToast(message, true)

    /** The text of [resId] formatted with [args], in the current activity's language. */
    fun getString(resId: Int, vararg args: Any?): String = AppToasts.getCurrentContext().getString(resId, *args)
}
