package app.comment.state

/** A comment panel's view state; [onClick] takes the time the panel remembers (ClickCallback passes it on a tap). */
class ViewState(val onClick: (Long) -> Unit)
