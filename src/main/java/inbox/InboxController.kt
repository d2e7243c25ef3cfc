package inbox

/** The messages list view model under the name these callers import. */
typealias InboxController = app.ads.MessagesViewModel
