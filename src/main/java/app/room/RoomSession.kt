package app.room

import app.model.ChatRoomConfig
import app.session.UserStore

/** The signed-in user's live session: [currentRoom] is the user's room account, or null without one. */
object RoomSession {
    fun currentRoom(): ChatRoomConfig? = UserStore.currentConfig()
}
