/*
 * Event-bus listener for message events; only onNewMessage must be implemented, and the others do
 * nothing by default.
 */
package app.blessed.lambdas

import chat.ChatMessage

interface MessageEventListener : ListenerBase {
    fun onNewMessage(message: ChatMessage)
    fun onMessageReceived(seq: Long, message: ChatMessage) {}
    fun onMessageUpdated(seq: Long, message: ChatMessage) {}
    fun onMessageRead(seq: Long, msgId: String) {}
    fun onReadAll(seq: Long) {}
}
