/*
 * Ends an anchor's chatroom. The coroutine class hands off to endChatroom, which closes the
 * shutdown dialog, takes the audience seat holder off the seat and kicks them, destroys the room,
 * then launches the end report and leaves. reportChatroomEnd fetches the backend's chatroomEnd
 * data. It adds the room's running time when the cached creation time matches, and sends the
 * result as an analytics event.
 */
package anchor.mute

import android.os.SystemClock
import app.api.BaseViewModel
import app.billing.ChatroomTask
import app.cybeza.kickUser
import app.donation.BaseRoomViewModel
import app.donation.request
import app.model.LantaRenLeaveSeat
import app.syvetia.coroutines.AnchorShutdownRoomEvent
import app.syvetia.coroutines.ConversationPinAction
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.launch.UserPrefs
import app.cybeza.FailedResult
import app.cybeza.SuccessResult
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The shutdown confirmation's coroutine (LantaRenAction tag 26): ends [viewModel]'s chatroom. */
class ChatroomEndCoroutine(private val viewModel: RoomAnchorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.endChatroom()
}

/**
 * Each step runs even if the one before it fails, and a failed destroy only shows a toast. The
 * report runs on the app-wide scope, so exitRoom does not wait for it.
 */
suspend fun RoomAnchorViewModel.endChatroom() {
    // 结束房间
    BaseViewModel.resetLoadingFlags(this)
    shutdownRoomDialogState.value = shutdownRoomDialogState.value.copy(visible = false)

    val anchorId = seatsState.audienceSeat?.userId
    // Skipped when no user holds the seat.
    if (!anchorId.isNullOrBlank()) {
        notifyAnchorId(anchorId, AnchorShutdownRoomEvent.INSTANCE)
        kickUser(roomManager, anchorId)
    }

    when (val result = roomManager.destroyRoom()) {
        SuccessResult -> {}
        is FailedResult -> BaseViewModel.showToast(result.reason)
    }
    UserPrefs.theRoomIdThatTheAnchorFinallyEntered = ""
    AppCoroutineScope.INSTANCE.launch { reportChatroomEnd(roomId) }
    BaseRoomViewModel.emitDefaultEvent(this)
    exitRoom()
}

/** The seat of [viewerId] ends on the backend for the reason [event] tells (its code), so the time on it is settled. */
private suspend fun RoomAnchorViewModel.notifyAnchorId(viewerId: String, event: ConversationPinAction) {
    // runCatching drops any failure, so a failed off-seat call still lets the kick and destroy go
    // ahead.
    runCatching { cacheCoroutine.request { service -> service.offSeat(LantaRenLeaveSeat(roomId, event.code, viewerId)) } }
}

// 上报房间结束
suspend fun reportChatroomEnd(userId: String?) {
    val result = withContext(Dispatchers.Default) {
        ChatroomTask(userId.orEmpty()).executeForResult(this)
    }
    result?.getAsJsonObject("chatroomEnd")?.let { jsonElement ->
        val createdTimeCache = AppPreferences.roomCreatedTimeCache
        // The cache is cleared before it is used, so only the first report for a room adds a
        // duration.
        if (createdTimeCache != null && createdTimeCache.roomId == userId) {
            AppPreferences.roomCreatedTimeCache = null
            val startTime = createdTimeCache.timestamp
            val offset = com.facebook.appevents.u2c8_2.ʻ
            val now = if (offset <= 0L) {
                System.currentTimeMillis()
            } else {
                offset + SystemClock.elapsedRealtime()
            }
            // Milliseconds become whole seconds by integer division: a start of 1000 and a now of
            // 126999 give 125.
            val duration = (now - startTime) / 1000
            jsonElement.addProperty("duration", duration)
        }
        val data = JSONObject(jsonElement.toString())
        try {
            SensorsDataAPI.sharedInstance().track("ChatroomEnd", data)
        } catch (e: Throwable) {
        }
    }
}
