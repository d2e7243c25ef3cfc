package feedback

import app.api.ApiService2
import app.api.BaseViewModel

/** The feedback editor's view model (SuspendTaskLambda case 22): its request runner, and a failed upload reported. */
class FeedbackEditorViewModel : BaseViewModel() {
    val requester: ApiService2 get() = scope

    fun reportError(error: Throwable) = BaseViewModel.reportError(error)
}
