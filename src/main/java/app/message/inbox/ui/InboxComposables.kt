package app.message.inbox.ui

/** The inbox list's rows after its entries. */
typealias InboxComposables = app.message.ui.MessageListRows
