package itemstate

/** A comment row's state: its [text]. */
class ItemState(val text: String)
