package content

/** A devotional page's comments (app.content.ContentHandler) under the name the compiled lambdas use. */
typealias ContentState = app.content.ContentHandler
