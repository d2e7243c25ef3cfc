package anchor.mute

import android.os.SystemClock
import app.syvetia.coroutines.AnchorShutdownRoomEvent
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.launch.UserPrefs
import app.cybeza.FailedResult
import app.cybeza.SuccessResult
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun RoomAnchorViewModel.endChatroom() {
    // 结束房间
    resetLoadingFlags()
    shutdownRoomDialogState.value = shutdownRoomDialogState.value.copy(visible = false)

    val anchorId = getAnchorSeatState().anchorSeat?.userId
    // Skipped when no user holds the anchor seat.
    if (!anchorId.isNullOrBlank()) {
        notifyAnchorId(anchorId, AnchorShutdownRoomEvent.SHUTDOWN)
        roomGateway.kickUser(anchorId)
    }

    // A failed destroy only shows a toast; the cleanup below still runs.
    when (val result = roomGateway.destroyRoom()) {
        SuccessResult -> {}
        is FailedResult -> showToast(result.error)
    }
    UserPrefs.anchorRoomId = ""
    // Not awaited, so ending the room never waits on the report.
    AppCoroutineScope.launch { reportChatroomEnd(roomId) }
    emitDefaultEvent()
    clearState()
}

// 上报房间结束
suspend fun reportChatroomEnd(userId: String?) {
    val result = withContext(Dispatchers.Default) {
        SensorsDataTrack.fetchChatroomEnd(userId)
    }
    result?.getAsJsonObject("chatroomEnd")?.let { jsonElement ->
        val createdTimeCache = AppPreferences.lastCreateOrUpdateScheduleBodyCache
        // Duration is added only when the cache belongs to this room; clearing it means it is used
        // once.
        if (createdTimeCache != null && createdTimeCache.roomId == userId) {
            AppPreferences.lastCreateOrUpdateScheduleBodyCache = null
            val startTime = createdTimeCache.timestamp
            val offset = com.facebook.appevents.u2c8_2.ʻ
            val now = if (offset <= 0L) {
                System.currentTimeMillis()
            } else {
                offset + SystemClock.elapsedRealtime()
            }
            // Whole seconds, e.g. now 125_000 ms and start 5_000 ms give 120.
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
