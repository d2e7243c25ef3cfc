package scopes

import app.chat.conversation.RememberList
import runtime.ChatRoomViewModel

/** A remembered object that holds further pending holders of its own ([changes]). */
interface DerivedRecord {
    val changes: RememberList<ChatRoomViewModel>
}
