package events

/** An event of the verse collection flow; its animated content is keyed by the event's name. */
interface VerseEvent
