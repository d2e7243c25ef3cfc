package barrage

import app.model.ChatRoomConfig
import app.session.UserStore

/** The signed-in user's live-room identity, from which the barrage style follows. */
object BarrageStyleStore {
    @JvmField
    val state: ChatRoomConfig? = null

    /** The live-room config of the signed-in user (role, sdk app id), or null without one. */
    @JvmStatic
    fun getPickedStyle(): ChatRoomConfig? = UserStore.user.value?.buildLiveUser
}
