package message

/**
 * What travels with a chat message besides its text: a tag ("say_hi" on the greeting to a
 * stranger) and the time the screen groups it under.
 */
data class MessageMeta(val tag: String?, val aggregationTime: Long)
