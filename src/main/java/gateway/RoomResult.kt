package gateway

/** The outcome of reporting a chapter read: nothing came back ([RoomEmpty]), or it was loaded. */
sealed class RoomResult

object RoomEmpty : RoomResult()

/** The server's answer to the report, [data]. */
class RoomLoaded(val data: Any?) : RoomResult()
