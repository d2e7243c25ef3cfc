/*
 * Click handler for the review dialog, picked by type: 0 closes, 1 starts the Play in-app review,
 * and any other value opens feedback. Each path logs its action and dismisses the dialog.
 */
package app.challenge

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.feedback.isFeedbackBlocked
import app.feedback.jumpToFeedback
import app.launch.AppPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch

class ReviewDialogAction(
    private val dialog: ReviewAppDialog,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                dialog.trackAction("close")
                dialog.dismiss()
            }
            1 -> {
                dialog.trackAction("rate")
                // Both rate and feedback set alreadySelectOption; close leaves it as it is.
                AppPreferences.rateAppRecord = AppPreferences.rateAppRecord.copy(alreadySelectOption = true)
                val activity = dialog.activity
                if (activity != null) {
                    // Uses the application context for the review manager when there is one; the
                    // activity itself is still needed to launch the flow.
                    val context: Context = activity.applicationContext ?: activity
                    val manager = ReviewManagerFactory.create(context)
                    val task = manager.requestReviewFlow()
                    // The request completes asynchronously. If it fails, no review is shown and
                    // nothing is reported. The dialog is dismissed below without waiting for this
                    // result.
                    task.addOnCompleteListener { result ->
                        if (result.isSuccessful) {
                            manager.launchReviewFlow(activity, result.result)
                        }
                    }
                }
                dialog.dismiss()
            }
            else -> {
                dialog.trackAction("feedback")
                AppPreferences.rateAppRecord = AppPreferences.rateAppRecord.copy(alreadySelectOption = true)
                val activity = dialog.activity
                // Feedback opens only when it is not blocked for this activity. It runs in the
                // activity's lifecycle scope, so it stops if the activity is destroyed. The
                // preference flag is set even when feedback is blocked or the activity is gone.
                if (activity != null && !isFeedbackBlocked(activity)) {
                    activity.lifecycleScope.launch {
                        jumpToFeedback(activity)
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
