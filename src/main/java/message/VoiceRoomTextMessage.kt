package message

import messages.MessageItem

/** A text message of the daily blessing event stream. */
abstract class VoiceRoomTextMessage : MessageItem()
