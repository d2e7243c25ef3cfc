package app.compose.lambda

/** A comment row of the paged comment list: the published comment the list pages through. */
typealias Comment = app.model.PublishedComment
