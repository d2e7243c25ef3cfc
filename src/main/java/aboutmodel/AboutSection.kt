package aboutmodel

/** The events list's state (its paged events and list position), under the name the compiled lambdas use. */
typealias AboutSection = app.explore.EventListState
