package playback

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import app.ads2.RewardedLoader
import app.welvevan.SyveTiaMediaTask
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The media player page's view model: the UI events its activity handles (PlaybackCoroutine case 19)
 * and the audio's unlock by a rewarded ad (case 21), whose outcome [unlocked] holds.
 */
class MediaPlayerViewModel : BaseViewModel() {
    val events = MutableSharedFlow<Any?>()
    val rewardedAds = RewardedAds(SyveTiaMediaTask.INSTANCE)
    val unlocked = mutableStateOf(false)

    fun endUnlock() = loadingDialogState.hide()

    /** The media rewarded ad, shown on the player page. */
    class RewardedAds(private val loader: RewardedLoader) {
        /** The result is a [model.AdShowResult]. */
        suspend fun show(activity: Activity, onShow: suspend () -> Unit): Any =
            loader.showRewarded(activity, "MediaPlayerPage", onShow as Function1<*, *>)
    }
}
