package review

import app.api.BaseViewModel

/** The review page's view model: its interactions are marked handled through [repository] (PlaybackCoroutine case 3). */
class ReviewViewModel : BaseViewModel() {
    val repository = ReviewRepository()
}
