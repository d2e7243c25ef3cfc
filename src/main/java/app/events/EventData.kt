package app.events

/** An event row of the comment page; [type] is its content type. */
data class EventData(val type: String)
