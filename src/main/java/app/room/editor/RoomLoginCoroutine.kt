package app.room.editor

import app.api.BaseViewModel
import app.model.ChatRoomConfig
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import kotlinx.coroutines.suspendCancellableCoroutine

// Logs in to the room engine and suspends until the login callback reports success or failure.
suspend fun RoomEditorViewModel.roomLogin(loginParams: ChatRoomConfig): Unit = suspendCancellableCoroutine { continuation ->
    val context = BaseViewModel.getApp()
    // Cancelling the caller does not stop this login; the callback's isActive check then simply
    // drops the late result.
    TUIRoomEngine.login(
        context,
        loginParams.sdkAppId,
        loginParams.userId,
        loginParams.sdkUserSign,
        RoomLoginCallback(continuation)
    )
}
