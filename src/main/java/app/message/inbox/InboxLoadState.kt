package app.message.inbox

/** The inbox list's load state. */
typealias InboxLoadState = app.message.ui.MessageLoadState

/** A message list's action (retry, view all, load more). */
typealias ListAction = () -> Unit
