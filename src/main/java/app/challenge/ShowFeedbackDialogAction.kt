/*
 * Shows a confirm dialog with the invalid-email message and a single OK button and no cancel
 * button, under the tag jumpToFeedback.
 */
package app.challenge

import amen.blessed.app.R
import androidx.fragment.app.FragmentActivity
import dialog.ConfirmDialog

class ShowFeedbackDialogAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        val dialog = ConfirmDialog()
        dialog.message = activity.getString(R.string.email_invalid)
        dialog.showConfirmButton = true
        dialog.showCancel = false
        dialog.confirmText = activity.getString(R.string.ok)
        dialog.show(activity.supportFragmentManager, "jumpToFeedback")
    }
}
