package messages

import app.api.BaseViewModel
import app.dispatch.MessageRepository
import kotlinx.coroutines.Job

/** The message center's view model: one poll of its counts runs while the IM session is up (PlaybackCoroutine case 10). */
class MessageCenterViewModel : BaseViewModel() {
    var pollJob: Job? = null
    val repository = Repository

    object Repository {
        fun isAvailable(): Boolean = MessageRepository.isCacheReady()
    }
}
