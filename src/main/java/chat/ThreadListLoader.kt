package chat

/** The messages list loader under the name these callers import. */
typealias ThreadListLoader = app.ads.InboxThreadsLoader
