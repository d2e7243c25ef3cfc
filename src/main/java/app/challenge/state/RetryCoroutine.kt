/*
 * Loads one day's content as a coroutine body and moves the view model's content state through
 * loading, failed or shown. It reads the previous content first and updates the header date if it
 * differs. It then loads on Dispatchers.Default and either shows a failed page or hands the result
 * to showPageData. After a successful load it calls onPageLoaded with the previous TodayDetail,
 * when there was one, so task marks can carry over.
 */
package app.challenge.state

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class RetryCoroutine(
    private val viewModel: DayViewModel,
    private val isRetry: Boolean,
    private val date: LocalDate,
    private val forceRetry: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val previous = viewModel.contentState.value
            if (isRetry) {
                DayViewModel.showProgress(viewModel)
            }
            scope.ensureActive()
            val uiState = viewModel.getUiState()
            if (uiState.date.date != date) {
                viewModel.mutableUiState.value = uiState.copy(date = DayViewModel.formatHeaderDate(date))
            }
            // Previous is read before the loading state replaces it, so the failed-page decision
            // below reflects what was on screen.
            val wasFailed = previous is Failed
            if (wasFailed) {
                viewModel.contentState.value = BlessingApiClient.Loading
            }
            val result = withContext(Dispatchers.Default) { DayContentLoader(viewModel, date).load() }
            // Checked again after the background load, so a cancelled request cannot overwrite
            // newer content.
            scope.ensureActive()
            if (result == null) {
                // A page that is already shown stays unless a retry is forced
                val showFailedPage = forceRetry || when (previous) {
                    BlessingApiClient.Loading, is Failed -> true
                    is TodayDetail -> false
                    else -> false
                }
                if (showFailedPage) {
                    viewModel.contentState.value = Failed(TaskAction(viewModel::onClickRetryInFailedPage))
                }
            } else {
                withContext(Dispatchers.Main.immediate) { viewModel.showPageData(result) }
                if (isRetry) {
                    (viewModel.getUiState().streakAnimated as androidx.compose.runtime.MutableLongState).longValue += 1
                }
            }
            DayViewModel.hideProgress(viewModel)
            val loaded = result?.pageDetail ?: return
            // Only a previously shown TodayDetail is passed on. A loading or failed state counts
            // as no previous page, so selectTask picks afresh.
            val previousDetail = when (previous) {
                is TodayDetail -> previous
                BlessingApiClient.Loading, is Failed -> null
                else -> null
            }
            viewModel.onPageLoaded(previousDetail, loaded, forceRetry)
        } finally {
            // Runs on exception too; on success hideProgress is called twice. A load cancelled by a
            // newer one leaves the indicator to that newer load.
            if (scope.isActive) DayViewModel.hideProgress(viewModel)
        }
    }
}
