/*
 * Mutes a room's microphone for the number of seconds held in second.
 */
package app.cybeza

/**
 * 静麦
 * */
data class MuteMicrophone(
    val roomId: String,
    val second: Int,
) : RoomResult() {
    override fun getLabel(): String = roomId
}
