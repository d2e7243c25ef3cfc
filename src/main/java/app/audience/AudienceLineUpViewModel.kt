package app.audience

import amen.blessed.app.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import analytics.ScheduleReminderRegistry
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.audience.AudienceFloatingLike as FloatingLikeItem
import app.dispatch.call
import app.json.putOptionalNumber
import app.json.putOptionalString
import app.lantaren.LantaRenPageParameter
import app.lantaren.gift.ActionDispatcher
import app.model.SwitchLiveScheduleSubscribedState
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import im.SeatUpdateMessage
import im.SystemMessage
import live.LiveSubscription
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

  /** The reminder's "remind me" click, reported: the first commit's gift ActionDispatcher case 10. */
  fun onClickRemindMe() {
    ActionDispatcher(0, this, AudienceLineUpViewModel::class.java, "onClickRemindMe", "onClickRemindMe()V", 0, 10)()
  }

  /** The reminded live subscribed: the first commit's gift ActionDispatcher case 12. */
  fun subscribeLive() {
    ActionDispatcher(0, this, AudienceLineUpViewModel::class.java, "subscribeLive", "subscribeLive()V", 0, 12)()
  }

  /**
   * Asks to allow notifications; confirming opens the app's notification settings, and the live
   * is subscribed when the app comes back to the foreground (onForeground): the first commit's
   * gift ActionDispatcher case 13, confirming with its case 15.
   */
  fun showRequestNotificationPermissionDialog() {
    ActionDispatcher(0, this, AudienceLineUpViewModel::class.java, "showRequestNotificationPermissionDialog", "showRequestNotificationPermissionDialog()V", 0, 13)()
  }

  /** The same dialog, confirming with [onConfirm] (the bound opener of the notification settings). */
  fun showRequestNotificationPermissionDialog(onConfirm: () -> Any?) {
    showRequestDialog(onConfirm)
  }

  /** Opens the app's notification settings; the live is subscribed when the app comes back (onForeground): the first commit's gift ActionDispatcher case 15. */
  fun manualOpenNotificationPermission() {
    ActionDispatcher(0, this, AudienceLineUpViewModel::class.java, "manualOpenNotificationPermission", "manualOpenNotificationPermission()V", 0, 15)()
  }

  /** Whether the user's request to speak (publish on a seat) is pending: the reminder's button then invites instead. */
  var isPublishRequesting by mutableStateOf(false)

  /** The pending request's invite: the user asks the anchor for a seat (the room's line-up request). */
  val onClickInviteUser: () -> Unit = { (this as? ChatRoomViewModel)?.requestLineUp() }

  /** The reminder's dismissal, as a callback: the reminder dialog closes. */
  val dismissDialog: () -> Unit = { dismissLiveReminderDialog() }

  /** The reminder dialog closes: the first commit's gift ActionDispatcher case 14. */
  fun dismissLiveReminderDialog() {
    ActionDispatcher(0, this, AudienceLineUpViewModel::class.java, "dismissLiveReminderDialog", "dismissLiveReminderDialog()V", 0, 14)()
  }

  /** The room's next-live card (none until one is loaded). */
  val liveReminderState = mutableStateOf(LiveReminderViewState())

  fun liveReminderViewState(): LiveReminderViewState = liveReminderState.value

  /** The host's next live as the room's card: the live the reminder dialog offers, not yet subscribed; null without one. */
  open suspend fun loadLiveSubscription(): LiveSubscription? =
    dialogState3.value.anchorLive?.let { LiveSubscription(it.scheduleId, reminderBody(), false) }

  /** The room's seats changed (an IM seat update). */
  open suspend fun onSeatUpdate(message: SeatUpdateMessage) {}

  /** A system message of the room's IM group. */
  open suspend fun onSystemMessage(message: SystemMessage) {}

  /** The user's voice chat stopped. */
  open fun onVoiceChatStopped() {}
}
