package app.feedback

import amen.blessed.app.R
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.challenge.ShowFeedbackDialogAction

/** The mail that sends feedback: to the app's feedback address, with a subject. */
private fun feedbackIntent(activity: FragmentActivity): Intent =
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.feedback_email_address)))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_email_subject))

/**
 * True when no mail app can send feedback from here; the user is then told so in a dialog.
 */
fun isFeedbackBlocked(activity: FragmentActivity): Boolean {
    val blocked = feedbackIntent(activity).resolveActivity(activity.packageManager) == null
    if (blocked) {
        ShowFeedbackDialogAction(activity).invoke()
    }
    return blocked
}

/** Opens the mail app with the feedback mail. */
suspend fun jumpToFeedback(activity: FragmentActivity) {
    activity.startActivity(feedbackIntent(activity))
}
