package app.audience

import app.api.ApiService
import app.model.LantaRenAudienceLiveReminderRecord
import app.launch.UserPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.audience.loadRoom as loadNextLive

/**
 * The live reminder's steps run as one suspend block: kind 0 asks the backend (the api it is run
 * with) for the host's next live; kind 1, run when the countdown ends, shows its reminder.
 */
class SeatStateLambda(private val viewModel: AudienceLineUpViewModel, private val kind: Int) : suspend (Any?) -> Any? {
  override suspend fun invoke(p1: Any?): Any? = when (kind) {
    0 -> viewModel.invokeApi(p1 as ApiService)
    else -> viewModel.showNextLiveReminder(p1 as CoroutineScope)
  }
}

/** Requests the host's next live schedule. */
suspend fun AudienceLineUpViewModel.invokeApi(api: ApiService) =
  api.getNextSchedule(hostId, false)

/**
 * Loads the host's next live. When one is found, shows the live reminder dialog and remembers
 * the room in the reminder record.
 */
suspend fun AudienceLineUpViewModel.showNextLiveReminder(scope: CoroutineScope) {
  val result = withContext(Dispatchers.IO) { loadNextLive() }
  when (result) {
    NoNextLive,
    NextLiveSkipped -> Unit
    is NextLiveFound -> {
      // The IO call may outlast the caller; this throws if the scope was cancelled, so no dialog
      // is shown or record written.
      scope.ensureActive()
      dialogState3.value =
        dialogState3.value.copy(
          true,
          result.anchorLive,
          this::onClickAnchorAvatar,
          this::onClickRemindMe,
          this::subscribeLive,
          this::showRequestNotificationPermissionDialog,
          this::dismissLiveReminderDialog,
        )
      showPopDisplay(reminderPop.value, null, null, null)
      val record = UserPrefs.lantaRenAudienceLiveReminderRecord
      // Copies the stored ids, or starts an ordered set; adding an id already present leaves the
      // set unchanged.
      val roomIds = record?.ids?.toMutableSet() ?: LinkedHashSet()
      roomIds.add(roomId)
      UserPrefs.lantaRenAudienceLiveReminderRecord = LantaRenAudienceLiveReminderRecord(roomIds)
    }
  }
}
