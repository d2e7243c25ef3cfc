package stats

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/** The prayer stats page's view model: the user's prayer summaries load into [summaryState] (PlaybackCoroutine case 15). */
class StatsViewModel : BaseViewModel() {
    val summaryState = mutableStateOf<SummaryState>(SummaryLoading)

    fun showLoading() = resetLoadingFlags(this)

    fun hideLoading() = loadingDialogState.hide()
}
