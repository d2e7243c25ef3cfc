package lantaren

/**
 * The room's IM connection as the audience room reads it: connected, (re)connecting, or lost with
 * the SDK's reason.
 */
sealed class RoomConnectionState

data object RoomConnected : RoomConnectionState()

data object RoomConnecting : RoomConnectionState()

data class RoomDisconnected(val reason: String?) : RoomConnectionState()
