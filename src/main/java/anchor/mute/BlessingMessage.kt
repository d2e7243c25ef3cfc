package anchor.mute

import app.cybeza.RoomInfoResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The room-start step that MuteTargetRunner runs on the IO dispatcher: [controller] starts the room [roomId]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun BlessingMessage(
    controller: RoomAnchorViewModel,
    roomId: String?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> RoomInfoResult? = { controller.startRoom(roomId) }
