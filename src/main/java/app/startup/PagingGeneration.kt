package app.startup

// Paging's page-fetcher internals that R8 merged into ConditionalCollector's case 10 (a generation
// of pages turned into the data the UI collects). No code of the app builds a collector with that
// case; these hold only what the case reads.

/** The page-event flow of one generation. */
class SourceFlow

/** A generation's page events, each handled by [handler]. */
class NotificationBuilder(val handler: Any?, val events: SourceFlow)

/** The page events with the requests that answer them. */
class BibleViewModel2(val updates: NotificationBuilder, val requests: Any?)
