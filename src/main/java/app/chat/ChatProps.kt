package app.chat

/** One property of a chat item; its [value] is what the list keys on. */
data class ChatProps(val value: String)
