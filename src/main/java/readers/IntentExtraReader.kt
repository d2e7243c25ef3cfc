package readers

import chat.ChatMessage
import com.tencent.imsdk.v2.V2TIMMessage

/** Reads IM SDK messages into the chat screens' message model. */
object IntentExtraReader {
    /** The message as a ChatMessage; null for a message without text (a custom message). */
    @JvmStatic
    fun readChatMessage(message: V2TIMMessage): ChatMessage? {
        val text = message.textElem?.text ?: return null
        return ChatMessage(
            id = message.msgID ?: "",
            senderId = message.sender ?: "",
            text = text,
            timestampMillis = message.timestamp * 1000,
            isSelf = message.isSelf,
        )
    }
}
