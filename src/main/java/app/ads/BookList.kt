package app.ads

/** The messages list view model under the name these callers use. */
typealias BookList = MessagesViewModel
