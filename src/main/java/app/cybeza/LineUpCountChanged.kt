/*
 * Reports the new number of people lined up for the microphone in a room.
 */
package app.cybeza

/**
 * 排麦人数变更
 * */
data class LineUpCountChanged(
    val roomId: String,
    val count: Int,
) : RoomResult() {
    override fun getLabel(): String = roomId
}
