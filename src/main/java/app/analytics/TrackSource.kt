package app.analytics

/** The page a tracked event comes from, under the name the version dialog uses. */
typealias TrackSource = app.analytics2.PageRoute
