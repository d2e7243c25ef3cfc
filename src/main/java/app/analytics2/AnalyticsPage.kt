package app.analytics2

typealias AnalyticsPage = app.analytics2.PageRoute
