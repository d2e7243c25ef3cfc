package history

/** One entry of a short history of recent items. */
class HistoryEntry(@JvmField val value: Any?)
