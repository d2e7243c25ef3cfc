package app.audience

import amen.blessed.app.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import analytics.ScheduleReminderRegistry
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.dispatch.call
import app.json.putOptionalNumber
import app.json.putOptionalString
import app.lantaren.LantaRenPageParameter
import app.model.SwitchLiveScheduleSubscribedState
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class AudienceLineUpViewModel(parameter: LantaRenPageParameter) :
  AudienceViewModel(parameter) {

  val floatingLikeState: AudienceFloatingLikeViewState
  var likeTimes: Long = 0
  var likeState: Job? = null
  val scheduleId: Long = parameter.roomDetail.liveReminderSeconds
  var subscribeJob: Job? = null
  val reminderPop = PageRoute.UpcomingLiveReminderPop
  val dialogState3: MutableState<AudienceLiveReminderDialogViewState>

  init {
    floatingLikeState =
      AudienceFloatingLikeViewState(
        mutableIntStateOf(0),
        persistentListOf(
          FloatingLikeItem(R.raw.pic_like_float_left, mutableIntStateOf(0)),
          FloatingLikeItem(R.raw.pic_like_float_right, mutableIntStateOf(0)),
          FloatingLikeItem(R.raw.pic_like_float_left, mutableIntStateOf(0)),
          FloatingLikeItem(R.raw.pic_like_float_right, mutableIntStateOf(0)),
        ),
      )
    dialogState3 =
      mutableStateOf(AudienceLiveReminderDialogViewState(false, null, {}, {}, {}, {}, {}))
    // Runs last so that scheduleId and both view states are set before polling starts.
    loadSchedule()
  }

  override fun onCleared() {
    super.onCleared()
    // Sends any likes not yet reported before the view model goes away.
    reportLikes()
  }

  override fun onForeground() {
    super.onForeground()
    if (needsResume) {
      // Flag is cleared first so later foregrounds do not launch the task again.
      needsResume = false
      AudienceLaunchedTask(1, this).invoke()
    }
  }

  var lastReportTime: Long = 0

  fun reportLikes() {
    val num = likeTimes
    if (num > 0) {
      // Cleared before tracking so a later call reports only new likes; a failed track is ignored.
      likeTimes = 0
      val roomId = roomId
      val hostId = anchorUserId
      try {
        val params = JSONObject()
        params.putOptionalString("room_id", roomId)
        params.putOptionalString("host_id", hostId)
        params.putOptionalNumber("like_times", num)
        SensorsDataAPI.sharedInstance().track("ChatroomLike", params)
      } catch (sensorsError: Throwable) {
        /** no-op */
      }
    }
  }

  var needsResume = false

  fun loadSchedule() {
    // Cancels the earlier poll so only one countdownPoll runs for this schedule.
    subscribeJob?.cancel()
    subscribeJob = viewModelScope.launch { pollLoop() }
  }

  /**
   * Subscribes the user to the anchor's live [liveId]: the backend keeps the subscription, the
   * schedule lists showing that live follow it, and the reservation of the anchor [anchorUid]'s
   * live is reported. A failed request changes nothing.
   */
  suspend fun subscribe(
    liveId: Long,
    anchorUid: String,
    from: String,
    selectedSubscribeSource: String?,
    authorizationSubscribeSwitch: Boolean,
  ) {
    runCatching {
      remoteSource.call { it.insertOrUpdateUserSchedule(SwitchLiveScheduleSubscribedState(liveId, roomId, 1)) }
    }.onSuccess {
      ScheduleReminderRegistry.setScheduleEnabled(liveId, true)
      AnalyticsEvents.trackChatroomReserve(referrerType, roomName, roomId, anchorUid, "reserved")
    }
  }
}
