package app.comment.state

/**
 * A comment panel's view state: shown while [visible], the [content] it is about (none: an empty
 * panel), [onClose] to close it, [commentAdd] to post a comment, [refreshKey] restarting its timer;
 * [onClick] takes the time the panel remembers (ClickCallback passes it on a tap).
 */
class ViewState(
    val onClick: (Long) -> Unit,
    val visible: Boolean = false,
    val content: String? = null,
    val onClose: () -> Unit = {},
    val commentAdd: (String) -> Unit = {},
    val refreshKey: Any? = null,
)
