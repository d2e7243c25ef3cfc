package playback

import app.api.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The media player page's view model: the UI events its activity handles (PlaybackCoroutine case 19). */
class MediaPlayerViewModel : BaseViewModel() {
    val events = MutableSharedFlow<Any?>()
}
