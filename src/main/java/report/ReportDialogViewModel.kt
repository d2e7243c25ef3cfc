package report

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import review.ReviewRepository

/** The report dialog's view model: [targetId] is reported under [selectedCategory] (PlaybackCoroutine case 5). */
class ReportDialogViewModel : BaseViewModel() {
    val repository = ReviewRepository()
    var targetId: Long = 0L
    val selectedCategory = mutableStateOf(ReviewRepository.Category(0))

    fun showLoading() = resetLoadingFlags(this)

    fun hideLoading() = loadingDialogState.hide()

    fun showToast(resId: Int) = showToastRes(resId)
}
