package app.message.notice

/** The notice list's load state. */
typealias NoticeLoadState = app.message.ui.MessageLoadState
