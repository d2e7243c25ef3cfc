package formatting

import amen.blessed.app.R
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the mail app with the feedback mail, as the easter eggs' feedback does. */
object TimeRangeFormatter {
    /**
     * The mail goes to the feedback address with [subject] and [body] (the defaults when null; [mask]
     * is the compiled default mask). False when no mail app can send it: the caller then shows its
     * feedback dialog.
     */
    @JvmStatic
    fun format(context: Context, subject: String?, body: String?, @Suppress("UNUSED_PARAMETER") mask: Int): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email_address)))
            .putExtra(Intent.EXTRA_SUBJECT, subject ?: context.getString(R.string.feedback_email_subject))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }
}
