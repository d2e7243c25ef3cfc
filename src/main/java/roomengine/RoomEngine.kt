package roomengine

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.viewModelScope
import app.donation.BaseRoomViewModel
import app.donation.RoomDetailViewModel
import app.donation.SuggestionsLoadCoroutine
import app.lantaren.LantaRenPageParameter
import app.launch.UserPrefs
import app.room.editor.RoomLoginCallback
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lantaren.functions.LantaRenStateProvider
import lantaren.functions.RoomEventCollector

/**
 * The room page's side of the live-room engine for the room of [parameter]: [attach] signs the
 * engine in as the user's live-room identity, then takes the view model of the user's role (which
 * enters the room as it is made), enters the room for the page, which starts the view model, and hands its page events to the page until the page is gone.
 * [resume] and [pause] tell that view model when the page comes to the front and when it leaves.
 */
class RoomEngine(val parameter: LantaRenPageParameter) {
    private var viewModel: BaseRoomViewModel? = null
    private var resumed = false
    private var paused = false

    suspend fun attach(activity: LantaRenActivity) {
        val config = UserPrefs.userInfo?.buildLiveUser
        // The engine enters rooms as the user it is signed in as; a failed sign-in lets the room's
        // own entering report the error.
        if (config != null && TUIRoomEngine.getSelfInfo()?.userId != config.userId) {
            runCatching {
                suspendCancellableCoroutine { continuation ->
                    TUIRoomEngine.login(activity.application, config.sdkAppId, config.userId, config.sdkUserSign, RoomLoginCallback(continuation))
                }
            }
        }
        val roomViewModel = LantaRenStateProvider(activity, 3).invoke() as BaseRoomViewModel
        viewModel = roomViewModel
        // The page enters the room: once in, the view model starts (RoomDetailViewModel.start).
        if (roomViewModel is RoomDetailViewModel) roomViewModel.viewModelScope.launch(block = SuggestionsLoadCoroutine(roomViewModel, 1))
        // A resume that came while the engine was signing in reaches the view model now.
        if (resumed) resume()
        // The collector is Java and names FlowCollector raw.
        @Suppress("UNCHECKED_CAST")
        roomViewModel.eventFlow.collect(RoomEventCollector(activity) as FlowCollector<Any?>)
    }

    fun resume() {
        resumed = true
        val roomViewModel = viewModel ?: return
        // The page comes back after it was stopped: the room is loaded again.
        if (paused) roomViewModel.onRestart()
        paused = false
        roomViewModel.onStart()
        roomViewModel.viewModelScope.launch { roomViewModel.onResume() }
    }

    fun pause() {
        resumed = false
        val roomViewModel = viewModel ?: return
        paused = true
        roomViewModel.onStop()
        roomViewModel.viewModelScope.launch { roomViewModel.onPause() }
    }
}
