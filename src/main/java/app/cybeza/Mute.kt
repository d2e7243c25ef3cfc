/*
 * Asks for a room to be muted, with the length given by a Duration2 value.
 */
package app.cybeza

import app.lantaren.Duration2

/**
 * 静音指定房间
 * */
data class Mute(
    val roomId: String,
    val preference: Duration2,
) : RoomResult() {
    override fun getLabel(): String = roomId
}
