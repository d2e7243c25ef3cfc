package messages

import app.api.BaseViewModel
import app.dialog2.LoadingDialogViewState
import review.ReviewRepository

/** The message reply page's view model: a reply is sent under its loading dialog (PlaybackCoroutine case 11). */
class MessageReplyViewModel : BaseViewModel() {
    val loadingDialog = LoadingDialogViewState()
    val repository = ReviewRepository()
}
