package app.message.activity.ui

/** The activity list's rows after its entries. */
typealias ActivityComposables = app.message.ui.MessageListRows
