package textmessage

/** A text message: its id, its text and whether it failed to send. */
class TextMessage(val id: String, val text: String, val failed: Boolean)
