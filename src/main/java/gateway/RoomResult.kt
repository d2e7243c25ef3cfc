package gateway

/** The outcome of reporting a chapter read: nothing came back ([RoomEmpty]), or it was loaded. */
sealed class RoomResult

object RoomEmpty : RoomResult()

class RoomLoaded : RoomResult()
