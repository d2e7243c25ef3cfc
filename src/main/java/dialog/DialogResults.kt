package dialog

/** A dialog shown and waiting for its answer. */
open class DialogRequest

/** How a shown dialog ended, for its [request]. */
sealed class DialogResult(val request: DialogRequest)

/** The dialog was confirmed. */
class ConfirmedResult(request: DialogRequest) : DialogResult(request)

/** The dialog was dismissed. */
class DismissedResult(request: DialogRequest) : DialogResult(request)

/** Told how a dialog ended. */
fun interface DialogResultListener {
    fun onResult(result: DialogResult)
}
