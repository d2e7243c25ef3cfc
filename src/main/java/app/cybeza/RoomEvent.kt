/*
 * Log events for the room engine's logout and self-info calls, each a lambda that yields its log
 * entry: the success events reuse RoomEngineOperation values, and the error events format the
 * engine's error and message.
 */
package app.cybeza

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine

/**
 * Log events of the room engine's logout and self-info calls.
 */
object RoomEvent {
    @JvmField
    val LogoutRoomEngine: () -> Any? = RoomEngineOperation.LOGOUT_ROOM_ENGINE

    @JvmField
    val SetRoomUserInfo: () -> Any? = RoomEngineOperation.SET_ROOM_USER_INFO

    class LogoutRoomEngineError(
        private val error: TUICommonDefine.Error?,
        private val message: String?,
    ) : () -> Any? {
        /**
         * A null error or message prints as "null", and the text ends with a space.
         */
        override fun invoke(): Any? = "logoutTheRoomEngine onError, error: $error message: $message "
    }

    class SetRoomUserInfoError(
        private val error: TUICommonDefine.Error?,
        private val message: String?,
    ) : () -> Any? {
        override fun invoke(): Any? = "setRoomUserInfo onError, error: $error message: $message "
    }
}
