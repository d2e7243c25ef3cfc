package app.room

import app.model.ChatRoomConfig
import app.session.IoCoroutineContext

/** The signed-in user's live session: [currentRoom] is the user's room account, or null without one. */
object RoomSession {
    fun currentRoom(): ChatRoomConfig? = IoCoroutineContext.currentConfig()
}
