package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import amen.blessed.app.R
import app.dialog2.DismissAction
import app.dialog2.PickerLambda
import lambda.ComposableLambda

/**
 * A message dialog with a confirm button (unless [showConfirmButton] is false) and, unless [showCancel] is false, a
 * cancel button; both close it. Its content is the first commit's picker dialog ([PickerLambda] in the app theme).
 */
class ConfirmDialog : DialogFragment() {
    var message: String? = null
    var showCancel = true
    var showConfirmButton = true
    var confirmText: String? = null

    /** The picker form's check state and its button callbacks (app.dialog2.DismissAction runs them after dismiss()). */
    @JvmField var isChecked = false
    @JvmField var onDismiss: Function0<*>? = null
    @JvmField var onConfirm: Function0<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent(ComposableLambda(-1192323115, PickerLambda(
                confirmText ?: getString(R.string.confirm), getString(R.string.cancel), this@ConfirmDialog, "", message.orEmpty(),
                showCancel, showConfirmButton, DismissAction(this@ConfirmDialog, 0), DismissAction(this@ConfirmDialog, 1), 0,
            ), true))
        }
}
