package lantaren

/** A room's downloaded resource: where it came from and its bytes. */
class RoomResource(val url: String, val bytes: ByteArray)
