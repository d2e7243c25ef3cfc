package app.chat.conversation

import chat.ChatMessage
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import im.OutgoingMessage
import message.MessageMeta
import messages.MessageContext

/**
 * Builds the IM message of a chat message: its text, and as custom data the [payload] (tag and
 * grouping time) and the [opcode].
 */
class OutgoingMessageBuilder(private val kind: Int, private val silent: Boolean) {
    var opcode: MessageOpcode? = null
    var payload: MessageMeta? = null

    fun build(peerId: Long, message: ChatMessage): OutgoingMessage {
        val imMessage = V2TIMManager.getMessageManager().createTextMessage(message.text)
        val data = JsonObject()
        payload?.tag?.let { data.addProperty("tag", it) }
        payload?.let { data.addProperty("aggregationTime", it.aggregationTime) }
        opcode?.let { data.addProperty("opcode", it.code) }
        imMessage.localCustomData = data.toString()
        return OutgoingMessage(peerId.toString(), imMessage)
    }

    /** The message of a prepared chat text. */
    fun buildMessageContent(peerId: Long, content: MessageContext): OutgoingMessage = build(peerId, content.message)
}
