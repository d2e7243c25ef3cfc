package fellowship

import live.ChatroomHelper

class ChatroomHelperImpl : ChatroomHelper {
    override fun emitState(room: Any?) {
        isChatroomExist = room != null
    }

    companion object {
        /** Whether the user has a chat room of their own, reported with the home and live pages. */
        var isChatroomExist = false
    }
}
