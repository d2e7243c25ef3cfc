package app.common

import app.api.ApiClient
import app.launch.ToastUtils
import kotlin.coroutines.cancellation.CancellationException

/** Tells the user why a request failed. */
object ErrorHandler {
    /** Shows [error]'s message as a toast; a cancelled request shows nothing. */
    fun showError(error: Throwable) {
        if (error is CancellationException) return
        val message = ApiClient.getErrorMessage(error)
        if (message.isNotBlank()) {
            ToastUtils.showToast(message, true)
        }
    }
}
