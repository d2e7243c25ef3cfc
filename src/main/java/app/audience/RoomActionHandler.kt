/*
 * Acts as one callable whose behavior is picked by kind, with owner supplying room data and state.
 * Kind 0 adds host, room and theme fields to a JSONObject, kind 1 resets the session after a
 * throwable, and kind 2 wires a request's callbacks. Any other kind handles a CodedException, so
 * the kind-2 wiring routes request errors back here.
 */
package app.audience

import org.json.JSONObject
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import app.json.putOptionalString
import app.request.RequestCallbacks
import app.room.ChatRoomCallback
import app.util.UserManager
import androidx.compose.runtime.MutableState
import app.lantaren.LantaRenConfirmDialogViewState

/**
 * The argument passed to invoke must match the type its kind's branch casts to, or the cast throws
 * ClassCastException.
 */
class RoomActionHandler(
  val owner: ChatRoomViewModel,
  val kind: Int,
) :
  (Any) -> Any {

  override fun invoke(p0: Any): Any {
    when (kind) {
      0 -> {
        val json = p0 as JSONObject
        putOptionalString(json, "host_id", owner.anchorUserId)
        putOptionalString(json, "room_id", owner.roomId)
        putOptionalString(json, "room_theme", owner.getUserName())
      }
      1 -> {
        val assertEquals = p0 as Throwable
        owner.resetSession()
      }
      2 -> {
        val requestBuilder = p0 as RequestBuilder
        requestBuilder.onStart = ChatRoomCallback(owner, 5)
        requestBuilder.onSuccess = AudienceLaunchCoroutine(owner, null, 2)
        // The error callback is a kind-3 instance, which reaches the else branch.
        requestBuilder.onError = RoomActionHandler(owner, 3) as (CodedException) -> Unit
        requestBuilder.onCancel = ChatRoomCallback(owner, 6)
        requestBuilder.shouldToast = RequestCallbacks(22)
      }
      else -> {
        val isEquals = owner.confirmDialogState
        val decrypt = p0 as CodedException
        // Jobs are cancelled and the session reset before the code check, so both outcomes start
        // from that state.
        owner.cancelJobs()
        owner.resetSession()
        val errorMessage = decrypt.errorMessage
        // Only code 4301 opens the dialog; any other code goes to UserManager.showError with the
        // same message.
        val isEqual = decrypt.code == 4301
        if (isEqual) {
          owner.resetChatStatus()
          // Show the confirm dialog with the server's message, other fields unchanged
          val alarmDialog = (isEquals as MutableState<LantaRenConfirmDialogViewState>).value
            .copy(visible = true, message = errorMessage)
          (isEquals as MutableState<LantaRenConfirmDialogViewState>).value = alarmDialog
        } else {
          UserManager.showError(errorMessage)
        }
      }
    }
    return Unit
  }
}
