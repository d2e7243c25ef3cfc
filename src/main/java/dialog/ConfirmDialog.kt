package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import amen.blessed.app.R

/** A message dialog with a confirm button and, unless [showCancel] is false, a cancel button; both close it. */
class ConfirmDialog : DialogFragment() {
    var message: String? = null
    var showCancel = true
    var showConfirmButton = true
    var confirmText: String? = null

    /** The picker form's check box state and its button callbacks (app.dialog2.DismissAction runs them after dismiss()). */
    @JvmField var isChecked = false
    @JvmField var onDismiss: Function0<*>? = null
    @JvmField var onConfirm: Function0<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
        if (showConfirmButton) {
            builder.setPositiveButton(confirmText ?: getString(R.string.confirm), null)
        }
        if (showCancel) {
            builder.setNegativeButton(R.string.cancel, null)
        }
        return builder.create()
    }
}
