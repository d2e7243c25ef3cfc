package app.analytics2

typealias AnalyticsEventsRoot = app.analytics2.PageRoute
