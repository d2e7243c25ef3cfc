package app.balancehistory.compose

import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity
import androidx.lifecycle.withResumed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityResumeCoroutine (
    private val mode: Int,
    private val activity: BalanceHistoryActivity,
) {
    internal suspend operator fun invoke() {
        if (mode == 0) {
            // Waits until the activity is at least RESUMED before triggering the refresh
            activity.lifecycle.withResumed {
                activity.viewModel.historyDialogState.value.refresh()
            }
        } else {
            // Any nonzero mode first moves to the IO dispatcher, then reruns the mode-0 path
            // there, so the resume wait always starts from that context.
            withContext (Dispatchers.IO) {
                ActivityResumeCoroutine(0, activity).invoke()
            }
        }
    }
}
