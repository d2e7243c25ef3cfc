package history

/** A history list's row: its [title] and [time]; a tap calls [onClick]. */
class HistoryItemState(val title: String, val time: String, val onClick: () -> Unit)
