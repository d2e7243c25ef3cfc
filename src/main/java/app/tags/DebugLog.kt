package app.tags

/** The relation-event log tag holder (its class is loaded when an event is handled). */
object DebugLog
