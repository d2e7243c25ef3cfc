/*
 * Holds one chat message's request id, sender details and content, passing messageKey to Titled.
 */
package app.lantaren

import common.RequestId

data class Chat(val messageId: RequestId, val messageKey: String, val senderId: String, val senderName: String, val senderAvatar: String, val content: String) : Titled(messageKey)
