package app.room

import app.model.ChatRoomConfig
import app.model.PickedBarrageStyle
import app.session.IoCoroutineContext

/** The signed-in user's live session: [currentRoom] is the user's room account, or null without one. */
object RoomSession {
    fun currentRoom(): ChatRoomConfig? = IoCoroutineContext.currentConfig()
}

/** The user's role in the live rooms. */
val ChatRoomConfig.role: PickedBarrageStyle get() = userRole
