package app.account

import app.model.ChatRoomConfig
import app.session.UserStore

/** The signed-in session as the Me page asks for it. */
object SessionManager {
    @JvmStatic
    fun isLoggedIn(): Boolean = UserStore.isReady()

    @JvmStatic
    fun currentUserId(): Long? = UserStore.currentUserId()

    /** The signed-in user's live-room account, or null when they have none. */
    @JvmStatic
    fun getChatRoomConfig(): ChatRoomConfig? = UserStore.user.value?.buildLiveUser

    /** The signed-in user's live-room account (with their role), or null when there is none. */
    @JvmStatic
    fun currentUser(): ChatRoomConfig? = getChatRoomConfig()
}
