package event

/** A room message event: [type] says what happened to the request or message [id]. */
data class MessageEvent(val id: String, val type: Int)
