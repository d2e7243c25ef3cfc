package app.message.notice.ui

/** The notice list's rows after its entries. */
typealias NoticeComposables = app.message.ui.MessageListRows
