package review

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/**
 * The review page's view model: its interactions are marked handled through [repository]
 * (PlaybackCoroutine case 3), and [targetId] is reported under [selectedCategory] (case 4).
 */
open class ReviewViewModel : BaseViewModel() {
    val repository = ReviewRepository()
    var targetId: Long = 0L
    val selectedCategory = mutableStateOf(ReviewRepository.Category(0))

    fun showLoading() = resetLoadingFlags(this)

    fun hideLoading() = loadingDialogState.hide()
}
